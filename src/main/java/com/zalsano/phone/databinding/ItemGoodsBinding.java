/*
 * Binds the item_goods layout, a ConstraintLayout root with ten children including a
 * MaterialButton, two ImageViews and a ShapeableImageView, to typed fields. The inflate overloads
 * inflate R.layout.item_goods and pass the view to bind, which resolves the children by id in
 * field order. A child missing from the layout stops bind with a NullPointerException naming the
 * first absent id, so a returned binding has all its fields set.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalsano.phone.R;

public final class ItemGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the child fields below are all descendants
   * found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton choseSpecBtn;

  @NonNull
  public final ShapeableImageView goodsImageIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsNoTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView reduceBtn;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView unitTv;

  /**
   * Private; bind is the only caller and passes the views in field order.
   */
  private ItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton choseSpecBtn, @NonNull ShapeableImageView goodsImageIv,
      @NonNull TextView goodsNameTv, @NonNull TextView goodsNoTv, @NonNull TextView numTv,
      @NonNull ImageView plusBtn, @NonNull TextView priceTv, @NonNull ImageView reduceBtn,
      @NonNull TextView textView110, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.choseSpecBtn = choseSpecBtn;
    this.goodsImageIv = goodsImageIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsNoTv = goodsNoTv;
    this.numTv = numTv;
    this.plusBtn = plusBtn;
    this.priceTv = priceTv;
    this.reduceBtn = reduceBtn;
    this.textView110 = textView110;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, XML layout attributes on the root are not applied as layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root rather than parent; parent
    // must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.choseSpecBtn;
      MaterialButton choseSpecBtn = ViewBindings.findChildViewById(rootView, id);
      if (choseSpecBtn == null) {
        break missingId;
      }

      id = R.id.goodsImageIv;
      ShapeableImageView goodsImageIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageIv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goodsNoTv;
      TextView goodsNoTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNoTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      // plusBtn and reduceBtn are plain ImageViews; the generic lookup casts to this declared
      // type, so the views under these ids must be ImageViews, or a ClassCastException follows.
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.reduceBtn;
      ImageView reduceBtn = ViewBindings.findChildViewById(rootView, id);
      if (reduceBtn == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // Eleven views reach the constructor: the root, cast to ConstraintLayout, and the ten
      // children found above.
      return new ItemGoodsBinding((ConstraintLayout) rootView, choseSpecBtn, goodsImageIv,
          goodsNameTv, goodsNoTv, numTv, plusBtn, priceTv, reduceBtn, textView110, unitTv);
    }
    // If, say, numTv and unitTv are both absent, the break happens at numTv, so getResourceName
    // yields the package:id/numTv name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

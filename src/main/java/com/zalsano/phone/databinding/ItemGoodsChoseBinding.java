/*
 * Binds the item_goods_chose layout, a ConstraintLayout root with a MaterialButton, a
 * ShapeableImageView and five TextViews, to typed fields. Both inflate overloads inflate
 * R.layout.item_goods_chose and pass the result to bind, which can also take a view inflated
 * elsewhere. bind resolves the seven children by id in field order and either builds the binding
 * with all of them or throws an exception naming the first absent one.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalsano.phone.R;

public final class ItemGoodsChoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton choseBtn;

  @NonNull
  public final ShapeableImageView goodsImageIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsNoTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView unitTv;

  /**
   * Private; reached only from bind once every child is found.
   */
  private ItemGoodsChoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton choseBtn, @NonNull ShapeableImageView goodsImageIv,
      @NonNull TextView goodsNameTv, @NonNull TextView goodsNoTv, @NonNull TextView priceTv,
      @NonNull TextView textView110, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.choseBtn = choseBtn;
    this.goodsImageIv = goodsImageIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsNoTv = goodsNoTv;
    this.priceTv = priceTv;
    this.textView110 = textView110;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are not applied as layout params, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsChoseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.choseBtn;
      // The generic lookup casts to MaterialButton, so the view with this id must be one, or a
      // ClassCastException follows.
      MaterialButton choseBtn = ViewBindings.findChildViewById(rootView, id);
      if (choseBtn == null) {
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

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGoodsChoseBinding((ConstraintLayout) rootView, choseBtn, goodsImageIv,
          goodsNameTv, goodsNoTv, priceTv, textView110, unitTv);
    }
    // If choseBtn alone is absent, id still holds R.id.choseBtn from the first step, and the
    // message ends with its package:id/choseBtn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

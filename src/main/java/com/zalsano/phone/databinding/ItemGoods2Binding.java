/*
 * Binds the item_goods_2 layout, a ConstraintLayout root with one ShapeableImageView and five
 * TextViews, to typed fields. Callers either use an inflate overload, which inflates
 * R.layout.item_goods_2 and then calls bind, or call bind on a view they inflated themselves.
 * Construction succeeds only after all six children are found, so every field of a returned
 * binding is non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalsano.phone.R;

public final class ItemGoods2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ItemGoods2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView goodsImageIv, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsNoTv, @NonNull TextView priceTv, @NonNull TextView textView110,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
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
  public static ItemGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into layout params, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not parent, is what bind receives; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoods2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.goodsImageIv;
      // The image view is looked up first, so it is the one named if it and any of the TextViews
      // are all absent.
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
      return new ItemGoods2Binding((ConstraintLayout) rootView, goodsImageIv, goodsNameTv,
          goodsNoTv, priceTv, textView110, unitTv);
    }
    // getResourceName converts the int id kept at the break into package:id/name form, for example
    // ending in id/unitTv when only unitTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

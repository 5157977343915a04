/*
 * Binds the item_drp_goods_edit layout, a SwipeMenuLayout root holding five TextViews and one
 * EditText, to typed fields. The inflate overloads inflate the layout and hand it to bind, which
 * finds each child by id in field order and throws on the first absent one. Unlike
 * ItemDrpGoodsBinding, it keeps no separate field for the swipe menu, so getRoot is the only way
 * to reach it.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zalsano.phone.R;

public final class ItemDrpGoodsEditBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView goodsCodeTv;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * An EditText under the goodsNumTv id, so its text can be edited in place, unlike the other
   * fields.
   */
  @NonNull
  public final EditText goodsNumTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView priceTv;

  private ItemDrpGoodsEditBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView deleteBtn,
      @NonNull TextView goodsCodeTv, @NonNull TextView goodsNameTv, @NonNull EditText goodsNumTv,
      @NonNull TextView noTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.goodsCodeTv = goodsCodeTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsNumTv = goodsNumTv;
    this.noTv = noTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrpGoodsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrpGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the SwipeMenuLayout that bind
    // casts, rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drp_goods_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrpGoodsEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.goodsCodeTv;
      TextView goodsCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCodeTv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goodsNumTv;
      // The generic lookup casts to the declared type, so the view with this id must be an
      // EditText, or a ClassCastException follows.
      EditText goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout for this cast to succeed.
      return new ItemDrpGoodsEditBinding((SwipeMenuLayout) rootView, deleteBtn, goodsCodeTv,
          goodsNameTv, goodsNumTv, noTv, priceTv);
    }
    // Reached only after a break, with id holding the first id that findChildViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

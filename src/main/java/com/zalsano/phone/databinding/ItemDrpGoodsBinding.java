/*
 * Binds the item_drp_goods layout, whose root is a SwipeMenuLayout, to typed references for seven
 * child views plus the root. Both inflate overloads pass through bind, which resolves the children
 * in field order and stops at the first missing one with an exception naming its id. The root is
 * exposed twice, through getRoot and through the swipeMenu field, which hold the same object.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zalsano.phone.R;

public final class ItemDrpGoodsBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView goodsCodeTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ConstraintLayout swipeLayout;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up by id.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  private ItemDrpGoodsBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView deleteBtn,
      @NonNull TextView goodsCodeTv, @NonNull TextView goodsNameTv, @NonNull TextView goodsNumTv,
      @NonNull TextView noTv, @NonNull TextView priceTv, @NonNull ConstraintLayout swipeLayout,
      @NonNull SwipeMenuLayout swipeMenu) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.goodsCodeTv = goodsCodeTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsNumTv = goodsNumTv;
    this.noTv = noTv;
    this.priceTv = priceTv;
    this.swipeLayout = swipeLayout;
    this.swipeMenu = swipeMenu;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrpGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrpGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root instead of parent,
    // which bind needs; parent still provides layout params, and it must be non-null when
    // attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.item_drp_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrpGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If, say, goodsNameTv and noTv are both absent, the break happens at goodsNameTv, so the
    // message names only that id.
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
      TextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.swipeLayout;
      ConstraintLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // findChildViewById does not match the root view itself, so the swipe menu, being the root,
      // is taken by a cast; a root that is not a SwipeMenuLayout throws ClassCastException here.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      return new ItemDrpGoodsBinding((SwipeMenuLayout) rootView, deleteBtn, goodsCodeTv,
          goodsNameTv, goodsNumTv, noTv, priceTv, swipeLayout, swipeMenu);
    }
    // getResourceName turns the int id left by the break into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Applies the same pattern to the purchase-order-goods layout: five required views, including a
 * MaterialCheckBox, are found beneath a ConstraintLayout root and stored as final fields.
 * Inflation always passes through bind, so a holder exists only when every view was found.
 * Otherwise a NullPointerException names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zalsano.general.weidget.ButtonGroup;
import com.zalsano.phone.R;

public final class FragmentPurchaseOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout missing it is reported before any other absent view.
   */
  @NonNull
  public final MaterialCheckBox allCheckBox;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ButtonGroup buttonGroup;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView textView134;

  private FragmentPurchaseOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox allCheckBox, @NonNull ImageView backBtn,
      @NonNull ButtonGroup buttonGroup, @NonNull RecyclerView goodsRv,
      @NonNull TextView textView134) {
    this.rootView = rootView;
    this.allCheckBox = allCheckBox;
    this.backBtn = backBtn;
    this.buttonGroup = buttonGroup;
    this.goodsRv = goodsRv;
    this.textView134 = textView134;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so the same
    // code serves both cases.
    View root = inflater.inflate(R.layout.fragment_purchase_order_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderGoodsBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, which gives the exception its subject when the labeled
    // block is left with break.
    int id;
    missingId: {
      id = R.id.allCheckBox;
      MaterialCheckBox allCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      ButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      // All five references are non-null at this point; the cast fails if the inflated root is not
      // a ConstraintLayout.
      return new FragmentPurchaseOrderGoodsBinding((ConstraintLayout) rootView, allCheckBox,
          backBtn, buttonGroup, goodsRv, textView134);
    }
    // getResourceName returns the package:type/entry form, for instance
    // com.zalsano.phone:id/goodsRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

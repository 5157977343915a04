/*
 * Binds the fragment_order_detail layout to typed fields: back and print controls, the goods
 * RecyclerView, Flow and Layer helpers, a plain View, and text views for the order number, buy
 * time, cashier, pay type, goods count, total and five more labels. inflate turns
 * R.layout.fragment_order_detail into a view tree and hands its root to bind. bind looks up the
 * seventeen children in the same order as the fields and passes them to the private constructor.
 * The first child not found ends binding with a NullPointerException carrying that id's resource
 * name, so a returned binding never has a null field.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

/**
 * Instances exist only through bind, since the constructor is private. All references are final,
 * so they keep pointing at the tree that was bound.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buyTimeTv;

  @NonNull
  public final TextView cashierNameTv;

  @NonNull
  public final Flow flow11;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final Layer layer18;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final MaterialButton printBtn;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final View view9;

  private FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView buyTimeTv, @NonNull TextView cashierNameTv,
      @NonNull Flow flow11, @NonNull TextView goodsNumTv, @NonNull RecyclerView goodsRv,
      @NonNull Layer layer18, @NonNull TextView orderNoTv, @NonNull TextView payTypeTv,
      @NonNull MaterialButton printBtn, @NonNull TextView textView152, @NonNull TextView textView153,
      @NonNull TextView textView154, @NonNull TextView textView155, @NonNull TextView textView157,
      @NonNull TextView totalAmountTv, @NonNull View view9) {
    // Assignments only. bind has already rejected every missing view, so no argument reaching here
    // is null.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buyTimeTv = buyTimeTv;
    this.cashierNameTv = cashierNameTv;
    this.flow11 = flow11;
    this.goodsNumTv = goodsNumTv;
    this.goodsRv = goodsRv;
    this.layer18 = layer18;
    this.orderNoTv = orderNoTv;
    this.payTypeTv = payTypeTv;
    this.printBtn = printBtn;
    this.textView152 = textView152;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.textView155 = textView155;
    this.textView157 = textView157;
    this.totalAmountTv = totalAmountTv;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, so getRoot() and the fields always describe one tree.
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root keeps no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Passing false keeps the return value
    // the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Example: if only textView157 is absent, the fourteen lookups before it succeed, id becomes
    // R.id.textView157, and its lookup returns null. The break then carries that id to the error
    // message, and totalAmountTv and view9 are never examined.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buyTimeTv;
      TextView buyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTimeTv == null) {
        break missingId;
      }

      id = R.id.cashierNameTv;
      TextView cashierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cashierNameTv == null) {
        break missingId;
      }

      id = R.id.flow11;
      // Flow and Layer are checked like any other child, so removing either helper from the layout
      // makes bind throw even though they hold no content.
      Flow flow11 = ViewBindings.findChildViewById(rootView, id);
      if (flow11 == null) {
        break missingId;
      }

      id = R.id.goodsNumTv;
      TextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.layer18;
      Layer layer18 = ViewBindings.findChildViewById(rootView, id);
      if (layer18 == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.payTypeTv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.printBtn;
      MaterialButton printBtn = ViewBindings.findChildViewById(rootView, id);
      if (printBtn == null) {
        break missingId;
      }

      id = R.id.textView152;
      TextView textView152 = ViewBindings.findChildViewById(rootView, id);
      if (textView152 == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = ViewBindings.findChildViewById(rootView, id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView154;
      TextView textView154 = ViewBindings.findChildViewById(rootView, id);
      if (textView154 == null) {
        break missingId;
      }

      id = R.id.textView155;
      TextView textView155 = ViewBindings.findChildViewById(rootView, id);
      if (textView155 == null) {
        break missingId;
      }

      id = R.id.textView157;
      TextView textView157 = ViewBindings.findChildViewById(rootView, id);
      if (textView157 == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.view9;
      // Declared as plain View, so any view class with this id satisfies the lookup.
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, backBtn, buyTimeTv,
          cashierNameTv, flow11, goodsNumTv, goodsRv, layer18, orderNoTv, payTypeTv, printBtn,
          textView152, textView153, textView154, textView155, textView157, totalAmountTv, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, lets every field keep its
    // NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed view holder for the purchase-out layout, which has twenty-two required views. It
 * shares the fields of the purchase-in holder and adds purchaseOrderTv and textView31. Both
 * inflate overloads inflate the layout, optionally attach it, and pass the root to bind. bind
 * checks each id in a fixed order and calls the private constructor only once all are present. A
 * missing view ends binding with a NullPointerException naming the first absent id, so every
 * public field of a constructed instance is non-null.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Its only state is the view references captured at bind time; nothing is looked up again later.
 */
public final class FragmentPurchaseOutBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; bind stores the view it was given after casting it
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final Flow flow5;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final Layer layer13;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView operatorTv;

  /**
   * Required like every other field; a layout without this id cannot be bound at all.
   */
  @NonNull
  public final TextView purchaseOrderTv;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchView;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView supplierTv;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView warehouseTv;

  /**
   * Private, so the fully checked path through bind is the only way to construct an instance;
   * arguments are stored as passed.
   */
  private FragmentPurchaseOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull MaterialButton cancelBtn, @NonNull Flow flow5,
      @NonNull RecyclerView goodsRv, @NonNull Layer layer13, @NonNull LinearLayout linearLayout8,
      @NonNull TextView operatorTv, @NonNull TextView purchaseOrderTv, @NonNull EditText remarkEt,
      @NonNull ImageView scanBtn, @NonNull MaterialButton searchBtn, @NonNull EditText searchEt,
      @NonNull TextView searchView, @NonNull MaterialButton submitBtn,
      @NonNull TextView supplierTv, @NonNull TextView textView12, @NonNull TextView textView134,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView31, @NonNull TextView warehouseTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.flow5 = flow5;
    this.goodsRv = goodsRv;
    this.layer13 = layer13;
    this.linearLayout8 = linearLayout8;
    this.operatorTv = operatorTv;
    this.purchaseOrderTv = purchaseOrderTv;
    this.remarkEt = remarkEt;
    this.scanBtn = scanBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.submitBtn = submitBtn;
    this.supplierTv = supplierTv;
    this.textView12 = textView12;
    this.textView134 = textView134;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView31 = textView31;
    this.warehouseTv = warehouseTv;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get ConstraintLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root is neither attached nor given
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentPurchaseOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attachment, if requested, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_purchase_out, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere, as long as its root is a ConstraintLayout containing
   * all twenty-two ids.
   */
  @NonNull
  public static FragmentPurchaseOutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that came back null.
    int id;
    // Every null check jumps past the return at the end of this block to the code that builds the
    // error message.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.flow5;
      Flow flow5 = ViewBindings.findChildViewById(rootView, id);
      if (flow5 == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.layer13;
      Layer layer13 = ViewBindings.findChildViewById(rootView, id);
      if (layer13 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.operatorTv;
      TextView operatorTv = ViewBindings.findChildViewById(rootView, id);
      if (operatorTv == null) {
        break missingId;
      }

      id = R.id.purchaseOrderTv;
      // Checked after operatorTv and before remarkEt, so its absence is reported only if the eight
      // earlier lookups succeed.
      TextView purchaseOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderTv == null) {
        break missingId;
      }

      id = R.id.remarkEt;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      MaterialButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchView;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.supplierTv;
      TextView supplierTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierTv == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView31;
      // textView31 is looked up next to last; with both it and warehouseTv missing, the error
      // names textView31.
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.warehouseTv;
      TextView warehouseTv = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTv == null) {
        break missingId;
      }

      // All twenty-two lookups have succeeded here; the argument order must match the
      // constructor's parameter order.
      return new FragmentPurchaseOutBinding((ConstraintLayout) rootView, backBtn, cancelBtn, flow5,
          goodsRv, layer13, linearLayout8, operatorTv, purchaseOrderTv, remarkEt, scanBtn,
          searchBtn, searchEt, searchView, submitBtn, supplierTv, textView12, textView134,
          textView14, textView15, textView16, textView31, warehouseTv);
    }
    // Builds the full resource name, for example com.zalsano.phone:id/purchaseOrderTv, from the id
    // left behind by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message joins the fixed prefix with
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

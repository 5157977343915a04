/*
 * Turns the purchase-in layout resource into a typed holder of its views, so callers reach each
 * widget through a final field instead of repeated id lookups. Both inflate overloads lead into
 * bind, which resolves twenty required views beneath the root. Only a complete set reaches the
 * private constructor. The first id that cannot be found stops construction with an exception
 * naming that id, so a half-filled instance never exists. The holder keeps no state beyond these
 * references.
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
 * Implements ViewBinding so code written against that interface can get the layout's root through
 * getRoot without knowing the concrete type.
 */
public final class FragmentPurchaseInBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view handed to bind, cast to
   * ConstraintLayout.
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
  public final TextView warehouseTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored unchanged.
   */
  private FragmentPurchaseInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull MaterialButton cancelBtn, @NonNull Flow flow5, @NonNull RecyclerView goodsRv,
      @NonNull Layer layer13, @NonNull LinearLayout linearLayout8, @NonNull TextView operatorTv,
      @NonNull EditText remarkEt, @NonNull ImageView scanBtn, @NonNull MaterialButton searchBtn,
      @NonNull EditText searchEt, @NonNull TextView searchView, @NonNull MaterialButton submitBtn,
      @NonNull TextView supplierTv, @NonNull TextView textView12, @NonNull TextView textView134,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView warehouseTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.flow5 = flow5;
    this.goodsRv = goodsRv;
    this.layer13 = layer13;
    this.linearLayout8 = linearLayout8;
    this.operatorTv = operatorTv;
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
    this.warehouseTv = warehouseTv;
  }

  /**
   * Returns the same root that was given to bind, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a parent and is
   * left unattached.
   */
  @NonNull
  public static FragmentPurchaseInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_purchase_in, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree; rootView must be a ConstraintLayout, or the cast at the end
   * fails even after all lookups pass.
   */
  @NonNull
  public static FragmentPurchaseInBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it still identifies
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block ends
    // in a return, so that path runs only after a break.
    missingId: {
      id = R.id.backBtn;
      // A null result means no view with this id exists beneath rootView; a view of a different
      // class would instead throw ClassCastException at this assignment.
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

      id = R.id.warehouseTv;
      TextView warehouseTv = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is why every field can carry
      // @NonNull.
      return new FragmentPurchaseInBinding((ConstraintLayout) rootView, backBtn, cancelBtn, flow5,
          goodsRv, layer13, linearLayout8, operatorTv, remarkEt, scanBtn, searchBtn, searchEt,
          searchView, submitBtn, supplierTv, textView12, textView134, textView14, textView15,
          textView16, warehouseTv);
    }
    // Turns the numeric id into its full resource name, such as com.zalsano.phone:id/scanBtn, for
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so if both scanBtn and warehouseTv were absent, the message
    // would name scanBtn, the one checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

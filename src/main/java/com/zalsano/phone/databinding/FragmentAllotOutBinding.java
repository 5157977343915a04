/*
 * Holds typed references to the twelve views of R.layout.fragment_allot_out under its
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind looks up
 * each id in turn and throws at the first one missing; otherwise it calls the private constructor,
 * which is the only way an instance is made. Every field is therefore non-null once an instance
 * exists.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

/**
 * Binding for R.layout.fragment_allot_out, the transfer-out screen: the two store pickers, the
 * goods entry row, the goods list and the remark and submit controls.
 */
public final class FragmentAllotOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final RecyclerView goodsRv;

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
  public final TextView storeInTv;

  @NonNull
  public final TextView storeOutTv;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentAllotOutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull MaterialButton cancelBtn, @NonNull RecyclerView goodsRv,
      @NonNull TextView operatorTv, @NonNull EditText remarkEt, @NonNull ImageView scanBtn,
      @NonNull MaterialButton searchBtn, @NonNull EditText searchEt, @NonNull TextView searchView,
      @NonNull TextView storeInTv, @NonNull TextView storeOutTv,
      @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.goodsRv = goodsRv;
    this.operatorTv = operatorTv;
    this.remarkEt = remarkEt;
    this.scanBtn = scanBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.storeInTv = storeInTv;
    this.storeOutTv = storeOutTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentAllotOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllotOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_allot_out, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree, such as one inflated elsewhere; it only reads ids and changes
   * nothing in the views.
   */
  @NonNull
  public static FragmentAllotOutBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first missing one.
    int id;
    // Labeled block: a break jumps past the return to the throw, and falling through to the end
    // builds the binding.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches only the descendants of rootView, not rootView itself. The
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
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

      id = R.id.storeInTv;
      TextView storeInTv = ViewBindings.findChildViewById(rootView, id);
      if (storeInTv == null) {
        break missingId;
      }

      id = R.id.storeOutTv;
      TextView storeOutTv = ViewBindings.findChildViewById(rootView, id);
      if (storeOutTv == null) {
        break missingId;
      }

      // With both storeOutTv and submitBtn absent, the message names storeOutTv, because it is
      // looked up first.
      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentAllotOutBinding((ConstraintLayout) rootView, backBtn, cancelBtn, goodsRv,
          operatorTv, remarkEt, scanBtn, searchBtn, searchEt, searchView, storeInTv, storeOutTv,
          submitBtn);
    }
    // getResourceName gives the id in package:type/entry form, for example ending in id/storeInTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

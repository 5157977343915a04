/*
 * Holds typed references to the views of the goods-choosing layout, so a screen can reach them
 * without repeated lookups. inflate builds the view tree detached, adds it to the given parent
 * when asked, and hands the root to bind. bind looks up each required child by id and constructs
 * the binding only when all four are found. Otherwise it throws a NullPointerException naming that
 * id's resource, so a layout edit that drops or renames a view fails at bind time rather than
 * later.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

/**
 * Binding for R.layout.fragment_chose_goods: the category list beside the goods list, with back
 * and confirm controls.
 */
public final class FragmentChoseGoodsBinding implements ViewBinding {
  /**
   * Private. Callers reach the root through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final RecyclerView goodsCategoryRv;

  @NonNull
  public final RecyclerView goodsRv;

  private FragmentChoseGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull MaterialButton confirmBtn, @NonNull RecyclerView goodsCategoryRv,
      @NonNull RecyclerView goodsRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.goodsCategoryRv = goodsCategoryRv;
    this.goodsRv = goodsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_chose_goods, parent, false);
    if (attachToParent) {
      // parent is nullable, but passing attachToParent as true with a null parent fails here, so
      // callers asking to attach must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoseGoodsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first missing one.
    int id;
    // Labelled block: each failed lookup breaks out to the exception below, and reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.goodsCategoryRv;
      RecyclerView goodsCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCategoryRv == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Binding a view of any other
      // type throws ClassCastException.
      return new FragmentChoseGoodsBinding((ConstraintLayout) rootView, backBtn, confirmBtn,
          goodsCategoryRv, goodsRv);
    }
    // Lookups run in field order, so with both backBtn and goodsRv absent the message names
    // backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

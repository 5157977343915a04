/*
 * Binds the fragment_allot_in layout, which holds a back image, a goods RecyclerView, a Group, a
 * Layer and three text views under a ConstraintLayout root. Every creation path ends in bind,
 * where each child is found by id and a missing one stops binding with its resource name. The
 * Group and Layer are ConstraintLayout helpers that act on the views they reference, so changes
 * made through them reach those views too.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsano.phone.R;

public final class FragmentAllotInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView goodsRv;

  /**
   * A Group's visibility is applied to every view it references, so hiding inStoreGroup hides
   * those views as well.
   */
  @NonNull
  public final Group inStoreGroup;

  /**
   * Layer applies its translation, rotation and scale to the views it references.
   */
  @NonNull
  public final Layer layer13;

  @NonNull
  public final TextView storeInTv;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView15;

  private FragmentAllotInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView goodsRv, @NonNull Group inStoreGroup, @NonNull Layer layer13,
      @NonNull TextView storeInTv, @NonNull TextView textView134, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.goodsRv = goodsRv;
    this.inStoreGroup = inStoreGroup;
    this.layer13 = layer13;
    this.storeInTv = storeInTv;
    this.textView134 = textView134;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllotInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllotInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is left to the check that follows.
    View root = inflater.inflate(R.layout.fragment_allot_in, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllotInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Seven lookups in field order; the first one that returns null ends the block early.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.inStoreGroup;
      Group inStoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (inStoreGroup == null) {
        break missingId;
      }

      id = R.id.layer13;
      Layer layer13 = ViewBindings.findChildViewById(rootView, id);
      if (layer13 == null) {
        break missingId;
      }

      id = R.id.storeInTv;
      TextView storeInTv = ViewBindings.findChildViewById(rootView, id);
      if (storeInTv == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked; a root of another type throws
      // ClassCastException after all children were found.
      return new FragmentAllotInBinding((ConstraintLayout) rootView, backBtn, goodsRv, inStoreGroup,
          layer13, storeInTv, textView134, textView15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

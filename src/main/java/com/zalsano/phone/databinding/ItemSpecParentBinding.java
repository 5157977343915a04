/*
 * Binds a layout with a LinearLayout root holding a RecyclerView and a name TextView. inflate
 * creates the tree, adds it to parent only when asked, and passes it to bind. bind looks up both
 * children by ID in field order. It returns a binding only when both exist; otherwise it throws
 * NullPointerException naming the first missing one.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsano.phone.R;

public final class ItemSpecParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView specChildRv;

  @NonNull
  public final TextView specParentNameTv;

  private ItemSpecParentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView specChildRv,
      @NonNull TextView specParentNameTv) {
    this.rootView = rootView;
    this.specChildRv = specChildRv;
    this.specParentNameTv = specParentNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated LinearLayout while parent still supplies layout params.
    // Attaching below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_spec_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a failure leaves it pointing at the missing view. For
    // example, a layout without specChildRv is reported as specChildRv, and specParentNameTv is
    // then never searched.
    missingId: {
      id = R.id.specChildRv;
      RecyclerView specChildRv = ViewBindings.findChildViewById(rootView, id);
      if (specChildRv == null) {
        break missingId;
      }

      id = R.id.specParentNameTv;
      TextView specParentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (specParentNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemSpecParentBinding((LinearLayout) rootView, specChildRv, specParentNameTv);
    }
    // getResourceName maps the stored numeric id to its resource name, so the exception message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is itself a single TextView, so bind needs no child lookups. It casts
 * the root and exposes that view both through getRoot() and as specChildNameTv, which are the same
 * object.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsano.phone.R;

public final class ItemSpecChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView specChildNameTv;

  private ItemSpecChildBinding(@NonNull TextView rootView, @NonNull TextView specChildNameTv) {
    this.rootView = rootView;
    this.specChildNameTv = specChildNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately below, so the returned root is always this TextView. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spec_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecChildBinding bind(@NonNull View rootView) {
    // No ID lookups happen here, so the checks are done directly on the view. A null view fails
    // with the message rootView, and a root that is not a TextView fails on the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ItemSpecChildBinding((TextView) rootView, textView);
  }
}

/*
 * Wraps a layout whose root is a LinearLayout holding a name TextView and an ImageView, so callers
 * reach those views through fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind, which finds each child by ID and throws if one is absent; bind
 * can also be called on a tree inflated elsewhere.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsano.phone.R;

public final class ItemLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelNameTv;

  @NonNull
  public final ImageView removeBtn;

  private ItemLabelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView labelNameTv,
      @NonNull ImageView removeBtn) {
    this.rootView = rootView;
    this.labelNameTv = labelNameTv;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params and the returned root is the inflated view itself. Attaching happens separately
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a failed lookup leaves id naming the missing view.
    // For example, a layout lacking removeBtn breaks out with id equal to R.id.removeBtn.
    missingId: {
      id = R.id.labelNameTv;
      TextView labelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTv == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      return new ItemLabelItemBinding((LinearLayout) rootView, labelNameTv, removeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_allot_in_detail layout to a back image, a ButtonGroup, a goods RecyclerView
 * and one text view under a ConstraintLayout root. The inflate overloads create the tree and call
 * bind. bind either returns a fully populated instance or throws with the first absent id, so a
 * returned instance never has a null field.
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

import com.zalsano.general.weidget.ButtonGroup;
import com.zalsano.phone.R;

public final class FragmentAllotInDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * ButtonGroup comes from com.zalsano.general.weidget; the view with this id must be a
   * ButtonGroup, because bind assigns the lookup result to that type.
   */
  @NonNull
  public final ButtonGroup buttonGroup;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView textView134;

  private FragmentAllotInDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ButtonGroup buttonGroup, @NonNull RecyclerView goodsRv,
      @NonNull TextView textView134) {
    this.rootView = rootView;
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
  public static FragmentAllotInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllotInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_allot_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllotInDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Four lookups in the order backBtn, buttonGroup, goodsRv, textView134; for instance, a
    // missing goodsRv leaves id at R.id.goodsRv when the block is left.
    missingId: {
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

      return new FragmentAllotInDetailBinding((ConstraintLayout) rootView, backBtn, buttonGroup,
          goodsRv, textView134);
    }
    // Only reachable through break, so id is always the id of a lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

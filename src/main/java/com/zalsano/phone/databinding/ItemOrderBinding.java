/*
 * Binds an order-row layout: a ConstraintLayout root with one ImageView and six TextViews,
 * including one named noUpdateStatusBtn. The one-argument inflate delegates to the three-argument
 * one with no parent. That overload inflates the layout and passes the tree to bind. bind looks up
 * all seven children by ID and builds the binding only after every lookup succeeds, so a returned
 * instance has every final field set. Callers then read the public fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsano.phone.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final TextView noUpdateStatusBtn;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView timeTv;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
      @NonNull ImageView imageView, @NonNull TextView memberNameTv,
      @NonNull TextView noUpdateStatusBtn, @NonNull TextView orderNumTv,
      @NonNull TextView orderTypeTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.imageView = imageView;
    this.memberNameTv = memberNameTv;
    this.noUpdateStatusBtn = noUpdateStatusBtn;
    this.orderNumTv = orderNumTv;
    this.orderTypeTv = orderTypeTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes have no container to resolve against. A
    // view added to a container later may therefore size differently than one inflated against
    // that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // Adding the view here, rather than passing true to inflate, keeps root as the inflated view,
    // because inflate returns the parent when it attaches. A null parent with attachToParent true
    // throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that failed. Reaching the return means all seven views were found, in
    // the order listed.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.memberNameTv;
      TextView memberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.noUpdateStatusBtn;
      TextView noUpdateStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (noUpdateStatusBtn == null) {
        break missingId;
      }

      id = R.id.orderNumTv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.orderTypeTv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and no binding is returned.
      return new ItemOrderBinding((ConstraintLayout) rootView, amountTv, imageView, memberNameTv,
          noUpdateStatusBtn, orderNumTv, orderTypeTv, timeTv);
    }
    // getResourceName turns the numeric ID into its full resource name. If only timeTv is absent,
    // the message ends with something like com.zalsano.phone:id/timeTv, which names exactly the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

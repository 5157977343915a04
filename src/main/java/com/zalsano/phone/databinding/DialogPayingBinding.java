/*
 * Inflates or wraps the dialog_paying layout and returns one object holding its root
 * ConstraintLayout and five required children. Both inflate overloads end in bind. bind looks up
 * each child by id, then either builds the instance through the private constructor or throws with
 * the name of the first id it could not find. A built instance only holds references and keeps no
 * other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsano.phone.R;

public final class DialogPayingBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is typed as ConstraintLayout
   * because bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView contentTipTv;

  /**
   * A Guideline is an invisible ConstraintLayout anchor that draws nothing, yet it is still
   * required: a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView payingIv;

  @NonNull
  public final TextView tipsTv;

  private DialogPayingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView contentTipTv, @NonNull Guideline guideline3, @NonNull ImageView payingIv,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentTipTv = contentTipTv;
    this.guideline3 = guideline3;
    this.payingIv = payingIv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the parent only supplies layout params and the
    // separate addView below does any attaching; this way the method works with the inflated view
    // rather than the parent whichever flag is passed.
    View root = inflater.inflate(R.layout.dialog_paying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentTipTv;
      TextView contentTipTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTipTv == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.payingIv;
      ImageView payingIv = ViewBindings.findChildViewById(rootView, id);
      if (payingIv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new DialogPayingBinding((ConstraintLayout) rootView, closeBtn, contentTipTv,
          guideline3, payingIv, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

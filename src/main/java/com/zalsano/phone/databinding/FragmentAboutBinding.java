/*
 * Wraps the fragment_about layout and exposes thirteen required children: a back image, three
 * MaterialButtons, a Flow helper, an ImageFilterView, three text views and four plain Views. The
 * two inflate overloads build the tree and pass its root to bind, and bind can also be called on a
 * root that is already inflated. bind finds the ids one by one. It stops with a
 * NullPointerException carrying the first missing resource name, otherwise it passes all thirteen
 * to the private constructor in declaration order.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Private root; the public child fields below are final and set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton checkUpdateBtn;

  /**
   * Flow is a ConstraintLayout helper that lays out the views it references; it is bound like any
   * other child and must exist for bind to succeed.
   */
  @NonNull
  public final Flow flow10;

  @NonNull
  public final ImageFilterView imageFilterView2;

  @NonNull
  public final MaterialButton privacyAgreementBtn;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final MaterialButton userAgreementBtn;

  @NonNull
  public final TextView versionTv;

  /**
   * The four view fields are typed as plain View, so callers get no widget-specific methods on
   * them without a cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull MaterialButton checkUpdateBtn, @NonNull Flow flow10,
      @NonNull ImageFilterView imageFilterView2, @NonNull MaterialButton privacyAgreementBtn,
      @NonNull TextView textView134, @NonNull TextView textView145,
      @NonNull MaterialButton userAgreementBtn, @NonNull TextView versionTv, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkUpdateBtn = checkUpdateBtn;
    this.flow10 = flow10;
    this.imageFilterView2 = imageFilterView2;
    this.privacyAgreementBtn = privacyAgreementBtn;
    this.textView134 = textView134;
    this.textView145 = textView145;
    this.userAgreementBtn = userAgreementBtn;
    this.versionTv = versionTv;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent without
    // being added yet; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // With thirteen checks, the error names only the earliest missing id in this order; a layout
    // that lacks both view8 and backBtn reports backBtn.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.checkUpdateBtn;
      MaterialButton checkUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateBtn == null) {
        break missingId;
      }

      id = R.id.flow10;
      Flow flow10 = ViewBindings.findChildViewById(rootView, id);
      if (flow10 == null) {
        break missingId;
      }

      id = R.id.imageFilterView2;
      ImageFilterView imageFilterView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView2 == null) {
        break missingId;
      }

      id = R.id.privacyAgreementBtn;
      MaterialButton privacyAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementBtn == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.textView145;
      TextView textView145 = ViewBindings.findChildViewById(rootView, id);
      if (textView145 == null) {
        break missingId;
      }

      id = R.id.userAgreementBtn;
      MaterialButton userAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementBtn == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several neighbouring arguments
      // share a type, so a swap would still compile.
      return new FragmentAboutBinding((ConstraintLayout) rootView, backBtn, checkUpdateBtn, flow10,
          imageFilterView2, privacyAgreementBtn, textView134, textView145, userAgreementBtn,
          versionTv, view5, view6, view7, view8);
    }
    // getResourceName gives a name like package:id/entry for the failed id; it is computed only on
    // this failure path, after a break leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

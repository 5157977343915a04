/*
 * Binds the member screen's layout, R.layout.fragment_member, to typed references under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds each id in turn
 * and returns a binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are set once in the private constructor and read
 * directly by callers.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView cardNoTv;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final Flow flow7;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final Layer layer9;

  /**
   * Held as a Group, a ConstraintLayout helper that applies visibility to the views it references;
   * bind requires it like any other view.
   */
  @NonNull
  public final Group memberInfoGroup;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * The only EditText in this binding, typed so callers can read and set its text without casting.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView133;

  /**
   * Called only from bind with every view already checked non-null; the argument order must match
   * that call, since several parameters share the TextView type.
   */
  private FragmentMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView balanceTv, @NonNull TextView cardNoTv, @NonNull MaterialButton confirmBtn,
      @NonNull Flow flow7, @NonNull TextView integralTv, @NonNull Layer layer9,
      @NonNull Group memberInfoGroup, @NonNull TextView memberNameTv, @NonNull TextView phoneTv,
      @NonNull EditText searchEt, @NonNull TextView textView123, @NonNull TextView textView124,
      @NonNull TextView textView125, @NonNull TextView textView126, @NonNull TextView textView132,
      @NonNull TextView textView133) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.balanceTv = balanceTv;
    this.cardNoTv = cardNoTv;
    this.confirmBtn = confirmBtn;
    this.flow7 = flow7;
    this.integralTv = integralTv;
    this.layer9 = layer9;
    this.memberInfoGroup = memberInfoGroup;
    this.memberNameTv = memberNameTv;
    this.phoneTv = phoneTv;
    this.searchEt = searchEt;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView125 = textView125;
    this.textView126 = textView126;
    this.textView132 = textView132;
    this.textView133 = textView133;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built from the root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so a given parent only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing id is reported. For example, with
      // balanceTv and cardNoTv both absent, the message names balanceTv.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.cardNoTv;
      TextView cardNoTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNoTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.flow7;
      // Flow and Layer are requested by their exact helper types; a view of another class under
      // these ids throws ClassCastException at the assignment.
      Flow flow7 = ViewBindings.findChildViewById(rootView, id);
      if (flow7 == null) {
        break missingId;
      }

      id = R.id.integralTv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.layer9;
      Layer layer9 = ViewBindings.findChildViewById(rootView, id);
      if (layer9 == null) {
        break missingId;
      }

      id = R.id.memberInfoGroup;
      Group memberInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoGroup == null) {
        break missingId;
      }

      id = R.id.memberNameTv;
      TextView memberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      // The generic return is cast to EditText here, so the layout must use EditText or a subclass
      // under this id.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView124;
      TextView textView124 = ViewBindings.findChildViewById(rootView, id);
      if (textView124 == null) {
        break missingId;
      }

      id = R.id.textView125;
      TextView textView125 = ViewBindings.findChildViewById(rootView, id);
      if (textView125 == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = ViewBindings.findChildViewById(rootView, id);
      if (textView132 == null) {
        break missingId;
      }

      // Last lookup; the binding is constructed only after every view has been found.
      id = R.id.textView133;
      TextView textView133 = ViewBindings.findChildViewById(rootView, id);
      if (textView133 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing view is reported before a
      // wrong root type.
      return new FragmentMemberBinding((ConstraintLayout) rootView, backBtn, balanceTv, cardNoTv,
          confirmBtn, flow7, integralTv, layer9, memberInfoGroup, memberNameTv, phoneTv, searchEt,
          textView123, textView124, textView125, textView126, textView132, textView133);
    }
    // Names the first id not found, in package:type/entry form, such as
    // "com.zalsano.phone:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so neither bind nor inflate yields a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

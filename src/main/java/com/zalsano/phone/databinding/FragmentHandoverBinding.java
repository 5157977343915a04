/*
 * Binds the handover screen's layout, R.layout.fragment_handover, to typed references, with each
 * public final field holding one view found by id under a ConstraintLayout root. Both inflate
 * methods build the view tree and pass it to bind. bind looks up every id in a fixed order. It
 * either returns a fully populated instance or throws a NullPointerException naming the first id
 * it could not find. The fields are set once in the private constructor and never reassigned, so
 * callers read them directly after inflate or bind returns.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

/**
 * Implements ViewBinding so the root is reachable through getRoot; instances are created only
 * inside bind, because the constructor is private.
 */
public final class FragmentHandoverBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountNumTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cashByNumCardTv;

  @NonNull
  public final TextView cashByOrderTv;

  @NonNull
  public final TextView cashByPlusTv;

  @NonNull
  public final TextView cashByRechargeTv;

  @NonNull
  public final TextView cashPayTv;

  @NonNull
  public final TextView cashierNameTv;

  @NonNull
  public final TextView dianPayTv;

  /**
   * Guidelines are layout helpers with no content of their own, yet bind still requires each one,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final MaterialButton handoverBtn;

  @NonNull
  public final ImageFilterView imageFilterView3;

  /**
   * Declared as plain View, unlike layer15 to layer17 which are typed Layer, so only View members
   * are available on it without a cast.
   */
  @NonNull
  public final View layer14;

  @NonNull
  public final Layer layer15;

  @NonNull
  public final Layer layer16;

  @NonNull
  public final Layer layer17;

  @NonNull
  public final TextView loginTimeTv;

  @NonNull
  public final TextView memberPayTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView otherPayTv;

  @NonNull
  public final TextView refundAmountTv;

  @NonNull
  public final TextView refundNumTv;

  /**
   * The numbered text views are bound exactly like the named ones, so each must exist in the
   * layout under its id.
   */
  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView textView161;

  @NonNull
  public final TextView textView166;

  @NonNull
  public final TextView textView169;

  @NonNull
  public final TextView textView170;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView totalAmountOrderTv;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView totalCashAmountTv;

  /**
   * Only bind calls this, after checking every view for null. Its argument order must match that
   * call one for one: many parameters share the TextView type, so a swap would still compile but
   * attach the wrong view to a field.
   */
  private FragmentHandoverBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountNumTv,
      @NonNull TextView amountTv, @NonNull ImageView backBtn, @NonNull TextView cashByNumCardTv,
      @NonNull TextView cashByOrderTv, @NonNull TextView cashByPlusTv,
      @NonNull TextView cashByRechargeTv, @NonNull TextView cashPayTv,
      @NonNull TextView cashierNameTv, @NonNull TextView dianPayTv, @NonNull Guideline guideline32,
      @NonNull Guideline guideline35, @NonNull Guideline guideline36,
      @NonNull MaterialButton handoverBtn, @NonNull ImageFilterView imageFilterView3,
      @NonNull View layer14, @NonNull Layer layer15, @NonNull Layer layer16, @NonNull Layer layer17,
      @NonNull TextView loginTimeTv, @NonNull TextView memberPayTv,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView otherPayTv,
      @NonNull TextView refundAmountTv, @NonNull TextView refundNumTv,
      @NonNull TextView textView146, @NonNull TextView textView147, @NonNull TextView textView148,
      @NonNull TextView textView149, @NonNull TextView textView150, @NonNull TextView textView151,
      @NonNull TextView textView156, @NonNull TextView textView158, @NonNull TextView textView159,
      @NonNull TextView textView160, @NonNull TextView textView161, @NonNull TextView textView166,
      @NonNull TextView textView169, @NonNull TextView textView170, @NonNull TextView textView171,
      @NonNull TextView textView172, @NonNull TextView textView177,
      @NonNull TextView totalAmountOrderTv, @NonNull TextView totalAmountTv,
      @NonNull TextView totalCashAmountTv) {
    // Each field is final and assigned once here, so the set of views is fixed for the life of the
    // binding.
    this.rootView = rootView;
    this.amountNumTv = amountNumTv;
    this.amountTv = amountTv;
    this.backBtn = backBtn;
    this.cashByNumCardTv = cashByNumCardTv;
    this.cashByOrderTv = cashByOrderTv;
    this.cashByPlusTv = cashByPlusTv;
    this.cashByRechargeTv = cashByRechargeTv;
    this.cashPayTv = cashPayTv;
    this.cashierNameTv = cashierNameTv;
    this.dianPayTv = dianPayTv;
    this.guideline32 = guideline32;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.handoverBtn = handoverBtn;
    this.imageFilterView3 = imageFilterView3;
    this.layer14 = layer14;
    this.layer15 = layer15;
    this.layer16 = layer16;
    this.layer17 = layer17;
    this.loginTimeTv = loginTimeTv;
    this.memberPayTv = memberPayTv;
    this.nestedScrollView = nestedScrollView;
    this.otherPayTv = otherPayTv;
    this.refundAmountTv = refundAmountTv;
    this.refundNumTv = refundNumTv;
    this.textView146 = textView146;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.textView156 = textView156;
    this.textView158 = textView158;
    this.textView159 = textView159;
    this.textView160 = textView160;
    this.textView161 = textView161;
    this.textView166 = textView166;
    this.textView169 = textView169;
    this.textView170 = textView170;
    this.textView171 = textView171;
    this.textView172 = textView172;
    this.textView177 = textView177;
    this.totalAmountOrderTv = totalAmountOrderTv;
    this.totalAmountTv = totalAmountTv;
    this.totalCashAmountTv = totalCashAmountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The other fields all refer to views found beneath this root by bind.
    return rootView;
  }

  @NonNull
  public static FragmentHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root, LayoutInflater does not build layout params from the root element's layout
    // attributes, so the returned root has none until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so a given parent only supplies layout params for the
    // root; attaching is done separately below so one path serves both cases.
    View root = inflater.inflate(R.layout.fragment_handover, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHandoverBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing one is reported. For example, with
      // both amountTv and backBtn absent, the message names amountTv.
      id = R.id.amountNumTv;
      // findChildViewById returns a generic type, so this assignment casts the found view; a view
      // of another class under this id throws ClassCastException here instead of reaching the null
      // check.
      TextView amountNumTv = ViewBindings.findChildViewById(rootView, id);
      if (amountNumTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cashByNumCardTv;
      TextView cashByNumCardTv = ViewBindings.findChildViewById(rootView, id);
      if (cashByNumCardTv == null) {
        break missingId;
      }

      id = R.id.cashByOrderTv;
      TextView cashByOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (cashByOrderTv == null) {
        break missingId;
      }

      id = R.id.cashByPlusTv;
      TextView cashByPlusTv = ViewBindings.findChildViewById(rootView, id);
      if (cashByPlusTv == null) {
        break missingId;
      }

      id = R.id.cashByRechargeTv;
      TextView cashByRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (cashByRechargeTv == null) {
        break missingId;
      }

      id = R.id.cashPayTv;
      TextView cashPayTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPayTv == null) {
        break missingId;
      }

      id = R.id.cashierNameTv;
      TextView cashierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cashierNameTv == null) {
        break missingId;
      }

      id = R.id.dianPayTv;
      TextView dianPayTv = ViewBindings.findChildViewById(rootView, id);
      if (dianPayTv == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.handoverBtn;
      // Requested as MaterialButton, so the view under this id must be that class or a subclass.
      MaterialButton handoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (handoverBtn == null) {
        break missingId;
      }

      id = R.id.imageFilterView3;
      ImageFilterView imageFilterView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView3 == null) {
        break missingId;
      }

      id = R.id.layer14;
      // Requested as plain View, so any view class under this id is accepted.
      View layer14 = ViewBindings.findChildViewById(rootView, id);
      if (layer14 == null) {
        break missingId;
      }

      id = R.id.layer15;
      Layer layer15 = ViewBindings.findChildViewById(rootView, id);
      if (layer15 == null) {
        break missingId;
      }

      id = R.id.layer16;
      Layer layer16 = ViewBindings.findChildViewById(rootView, id);
      if (layer16 == null) {
        break missingId;
      }

      id = R.id.layer17;
      Layer layer17 = ViewBindings.findChildViewById(rootView, id);
      if (layer17 == null) {
        break missingId;
      }

      id = R.id.loginTimeTv;
      TextView loginTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTimeTv == null) {
        break missingId;
      }

      id = R.id.memberPayTv;
      TextView memberPayTv = ViewBindings.findChildViewById(rootView, id);
      if (memberPayTv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Each lookup searches the views below rootView at any depth, not rootView itself, so views
      // nested inside this scroll container are found as well.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherPayTv;
      TextView otherPayTv = ViewBindings.findChildViewById(rootView, id);
      if (otherPayTv == null) {
        break missingId;
      }

      id = R.id.refundAmountTv;
      TextView refundAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTv == null) {
        break missingId;
      }

      id = R.id.refundNumTv;
      TextView refundNumTv = ViewBindings.findChildViewById(rootView, id);
      if (refundNumTv == null) {
        break missingId;
      }

      // Numbered ids are required too; renaming one in the layout without renaming it here makes
      // bind throw at this point.
      id = R.id.textView146;
      TextView textView146 = ViewBindings.findChildViewById(rootView, id);
      if (textView146 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView148;
      TextView textView148 = ViewBindings.findChildViewById(rootView, id);
      if (textView148 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = ViewBindings.findChildViewById(rootView, id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.textView150;
      TextView textView150 = ViewBindings.findChildViewById(rootView, id);
      if (textView150 == null) {
        break missingId;
      }

      id = R.id.textView151;
      TextView textView151 = ViewBindings.findChildViewById(rootView, id);
      if (textView151 == null) {
        break missingId;
      }

      id = R.id.textView156;
      TextView textView156 = ViewBindings.findChildViewById(rootView, id);
      if (textView156 == null) {
        break missingId;
      }

      id = R.id.textView158;
      TextView textView158 = ViewBindings.findChildViewById(rootView, id);
      if (textView158 == null) {
        break missingId;
      }

      id = R.id.textView159;
      TextView textView159 = ViewBindings.findChildViewById(rootView, id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.textView160;
      TextView textView160 = ViewBindings.findChildViewById(rootView, id);
      if (textView160 == null) {
        break missingId;
      }

      id = R.id.textView161;
      TextView textView161 = ViewBindings.findChildViewById(rootView, id);
      if (textView161 == null) {
        break missingId;
      }

      id = R.id.textView166;
      TextView textView166 = ViewBindings.findChildViewById(rootView, id);
      if (textView166 == null) {
        break missingId;
      }

      id = R.id.textView169;
      TextView textView169 = ViewBindings.findChildViewById(rootView, id);
      if (textView169 == null) {
        break missingId;
      }

      id = R.id.textView170;
      TextView textView170 = ViewBindings.findChildViewById(rootView, id);
      if (textView170 == null) {
        break missingId;
      }

      id = R.id.textView171;
      TextView textView171 = ViewBindings.findChildViewById(rootView, id);
      if (textView171 == null) {
        break missingId;
      }

      id = R.id.textView172;
      TextView textView172 = ViewBindings.findChildViewById(rootView, id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.textView177;
      TextView textView177 = ViewBindings.findChildViewById(rootView, id);
      if (textView177 == null) {
        break missingId;
      }

      id = R.id.totalAmountOrderTv;
      TextView totalAmountOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountOrderTv == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.totalCashAmountTv;
      // Last lookup; the binding is built only after it succeeds, so a partial set of views is
      // never returned.
      TextView totalCashAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCashAmountTv == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a missing view is reported before a root
      // of the wrong type would cause ClassCastException.
      return new FragmentHandoverBinding((ConstraintLayout) rootView, amountNumTv, amountTv,
          backBtn, cashByNumCardTv, cashByOrderTv, cashByPlusTv, cashByRechargeTv, cashPayTv,
          cashierNameTv, dianPayTv, guideline32, guideline35, guideline36, handoverBtn,
          imageFilterView3, layer14, layer15, layer16, layer17, loginTimeTv, memberPayTv,
          nestedScrollView, otherPayTv, refundAmountTv, refundNumTv, textView146, textView147,
          textView148, textView149, textView150, textView151, textView156, textView158, textView159,
          textView160, textView161, textView166, textView169, textView170, textView171, textView172,
          textView177, totalAmountOrderTv, totalAmountTv, totalCashAmountTv);
    }
    // Only reached through a break, so id holds the first id that was not found. getResourceName
    // gives its full name in package:type/entry form, such as
    // "com.zalsano.phone:id/amountNumTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind and both inflate methods either yield a complete
    // binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

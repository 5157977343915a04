/*
 * Holds typed references to the views of the login layout so callers need no findViewById lookups.
 * The inflate methods build the view tree from R.layout.activity_login and pass its root to bind.
 * bind finds each of the thirteen required child views by ID and returns a binding only when all
 * of them are present; otherwise it throws with the first absent ID. All fields are final and set
 * once by the private constructor, so a binding always refers to one view tree.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

/**
 * Every public view field is non-null once an instance exists, because bind throws rather than
 * build a binding with a gap.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final EditText loginPwdEt;

  @NonNull
  public final RadioGroup loginTypeRg;

  @NonNull
  public final EditText loginUserEt;

  @NonNull
  public final LinearLayout loginUserLayout;

  @NonNull
  public final EditText merchantNoEt;

  @NonNull
  public final LinearLayout merchantNoLayout;

  @NonNull
  public final RadioButton nomalLoginRb;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LinearLayout placeholderView;

  @NonNull
  public final RadioButton quickLoginRb;

  /**
   * Private, so bind is the only way to create an instance, and every argument was found under the
   * same root.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountTv,
      @NonNull Guideline guideline30, @NonNull MaterialButton loginBtn, @NonNull EditText loginPwdEt,
      @NonNull RadioGroup loginTypeRg, @NonNull EditText loginUserEt,
      @NonNull LinearLayout loginUserLayout, @NonNull EditText merchantNoEt,
      @NonNull LinearLayout merchantNoLayout, @NonNull RadioButton nomalLoginRb,
      @NonNull LinearLayout passwordLayout, @NonNull LinearLayout placeholderView,
      @NonNull RadioButton quickLoginRb) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.guideline30 = guideline30;
    this.loginBtn = loginBtn;
    this.loginPwdEt = loginPwdEt;
    this.loginTypeRg = loginTypeRg;
    this.loginUserEt = loginUserEt;
    this.loginUserLayout = loginUserLayout;
    this.merchantNoEt = merchantNoEt;
    this.merchantNoLayout = merchantNoLayout;
    this.nomalLoginRb = nomalLoginRb;
    this.passwordLayout = passwordLayout;
    this.placeholderView = placeholderView;
    this.quickLoginRb = quickLoginRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout parameters,
    // and root rather than parent is what gets bound. Attaching is done separately below, and
    // parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // id is written before each lookup, so after a break it still holds the ID that was not found.
    // Checks run in field order, so if several views are absent, only the first one, starting from
    // accountTv, is reported.
    missingId: {
      id = R.id.accountTv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginPwdEt;
      EditText loginPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdEt == null) {
        break missingId;
      }

      id = R.id.loginTypeRg;
      RadioGroup loginTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeRg == null) {
        break missingId;
      }

      id = R.id.loginUserEt;
      EditText loginUserEt = ViewBindings.findChildViewById(rootView, id);
      if (loginUserEt == null) {
        break missingId;
      }

      id = R.id.loginUserLayout;
      LinearLayout loginUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginUserLayout == null) {
        break missingId;
      }

      id = R.id.merchantNoEt;
      EditText merchantNoEt = ViewBindings.findChildViewById(rootView, id);
      if (merchantNoEt == null) {
        break missingId;
      }

      id = R.id.merchantNoLayout;
      LinearLayout merchantNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantNoLayout == null) {
        break missingId;
      }

      id = R.id.nomalLoginRb;
      RadioButton nomalLoginRb = ViewBindings.findChildViewById(rootView, id);
      if (nomalLoginRb == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      LinearLayout placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.quickLoginRb;
      RadioButton quickLoginRb = ViewBindings.findChildViewById(rootView, id);
      if (quickLoginRb == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, accountTv, guideline30, loginBtn,
          loginPwdEt, loginTypeRg, loginUserEt, loginUserLayout, merchantNoEt, merchantNoLayout,
          nomalLoginRb, passwordLayout, placeholderView, quickLoginRb);
    }
    // This is reached only through a break. getResourceName turns id into a name of the form
    // "com.zalsano.phone:id/accountTv" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that holds accountTv and guideline30 but lacks loginBtn fails here
    // with the resource name of loginBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

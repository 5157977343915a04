/*
 * Binds a keypad layout of seventeen MaterialButtons on a ConstraintLayout root: key0 to key9,
 * keyPoint, keyDel, keyConfirmBtn and the four keys keyRate60 to keyRate90. inflate builds the
 * tree from R.layout.comm_key_board_discount_view, and bind looks up every key. It returns a
 * binding only when all seventeen exist and otherwise throws with the first absent ID. The binding
 * attaches no listeners; callers reach each key through its final field and set behaviour there.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

/**
 * Instances are immutable because each field is final and set once by the private constructor, so
 * binding a new view tree needs a new instance.
 */
public final class CommKeyBoardDiscountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton key0;

  @NonNull
  public final MaterialButton key1;

  @NonNull
  public final MaterialButton key2;

  @NonNull
  public final MaterialButton key3;

  @NonNull
  public final MaterialButton key4;

  @NonNull
  public final MaterialButton key5;

  @NonNull
  public final MaterialButton key6;

  @NonNull
  public final MaterialButton key7;

  @NonNull
  public final MaterialButton key8;

  @NonNull
  public final MaterialButton key9;

  @NonNull
  public final MaterialButton keyConfirmBtn;

  @NonNull
  public final MaterialButton keyDel;

  @NonNull
  public final MaterialButton keyPoint;

  /**
   * The four rate keys are bound exactly like the digit keys, and the binding gives them no
   * numeric value, so the caller decides what 60, 70, 80 or 90 means.
   */
  @NonNull
  public final MaterialButton keyRate60;

  @NonNull
  public final MaterialButton keyRate70;

  @NonNull
  public final MaterialButton keyRate80;

  @NonNull
  public final MaterialButton keyRate90;

  /**
   * Private, with bind as its only caller, so each argument is a view already found under the same
   * root.
   */
  private CommKeyBoardDiscountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton key0, @NonNull MaterialButton key1, @NonNull MaterialButton key2,
      @NonNull MaterialButton key3, @NonNull MaterialButton key4, @NonNull MaterialButton key5,
      @NonNull MaterialButton key6, @NonNull MaterialButton key7, @NonNull MaterialButton key8,
      @NonNull MaterialButton key9, @NonNull MaterialButton keyConfirmBtn,
      @NonNull MaterialButton keyDel, @NonNull MaterialButton keyPoint,
      @NonNull MaterialButton keyRate60, @NonNull MaterialButton keyRate70,
      @NonNull MaterialButton keyRate80, @NonNull MaterialButton keyRate90) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyConfirmBtn = keyConfirmBtn;
    this.keyDel = keyDel;
    this.keyPoint = keyPoint;
    this.keyRate60 = keyRate60;
    this.keyRate70 = keyRate70;
    this.keyRate80 = keyRate80;
    this.keyRate90 = keyRate90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommKeyBoardDiscountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the keypad detached, with no parent-derived layout parameters; the caller must add
    // getRoot to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommKeyBoardDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching afterwards with addView keeps the
    // returned binding rooted at the keypad rather than at parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comm_key_board_discount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommKeyBoardDiscountViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the missing key. The
    // order is key0 through key9, then keyConfirmBtn, keyDel, keyPoint and the rate keys. For
    // example, a layout lacking both key5 and keyDel reports key5.
    missingId: {
      id = R.id.key0;
      MaterialButton key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      MaterialButton key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      MaterialButton key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      MaterialButton key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      MaterialButton key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      MaterialButton key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      MaterialButton key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      MaterialButton key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      MaterialButton key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      MaterialButton key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.keyConfirmBtn;
      MaterialButton keyConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (keyConfirmBtn == null) {
        break missingId;
      }

      id = R.id.keyDel;
      MaterialButton keyDel = ViewBindings.findChildViewById(rootView, id);
      if (keyDel == null) {
        break missingId;
      }

      id = R.id.keyPoint;
      MaterialButton keyPoint = ViewBindings.findChildViewById(rootView, id);
      if (keyPoint == null) {
        break missingId;
      }

      id = R.id.keyRate60;
      MaterialButton keyRate60 = ViewBindings.findChildViewById(rootView, id);
      if (keyRate60 == null) {
        break missingId;
      }

      id = R.id.keyRate70;
      MaterialButton keyRate70 = ViewBindings.findChildViewById(rootView, id);
      if (keyRate70 == null) {
        break missingId;
      }

      id = R.id.keyRate80;
      MaterialButton keyRate80 = ViewBindings.findChildViewById(rootView, id);
      if (keyRate80 == null) {
        break missingId;
      }

      id = R.id.keyRate90;
      MaterialButton keyRate90 = ViewBindings.findChildViewById(rootView, id);
      if (keyRate90 == null) {
        break missingId;
      }

      // Reached only when all seventeen buttons were found. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new CommKeyBoardDiscountViewBinding((ConstraintLayout) rootView, key0, key1, key2,
          key3, key4, key5, key6, key7, key8, key9, keyConfirmBtn, keyDel, keyPoint, keyRate60,
          keyRate70, keyRate80, keyRate90);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored ID into a package:type/name string for the exception
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

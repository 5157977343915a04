/*
 * Gives typed access to the settle layout's views: amount and change text, the cash, dian and
 * other payment radio buttons with their RadioGroup, the payment amount and code inputs, and the
 * scan and confirm buttons. It also holds the ConstraintLayout helpers that group, layer and flow
 * these views. inflate creates the tree from R.layout.fragment_settle and passes it to bind, which
 * looks up all twenty-six child views in a fixed order. Either every lookup succeeds and one
 * binding with final fields holds them all, or a NullPointerException names the first id that was
 * missing.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

public final class FragmentSettleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backBtn;

  /**
   * A ConstraintLayout Group: setting its visibility applies the same visibility to every view it
   * references, so one call shows or hides that set together.
   */
  @NonNull
  public final Group cashPayGroup;

  @NonNull
  public final RadioButton cashPayRb;

  @NonNull
  public final TextView changeAmountTv;

  @NonNull
  public final MaterialButton confirmBrn;

  /**
   * Same kind of helper as cashPayGroup, covering its own set of referenced views.
   */
  @NonNull
  public final Group dianPayGroup;

  @NonNull
  public final LinearLayout dianPayLayout;

  @NonNull
  public final RadioButton dianPayRb;

  @NonNull
  public final TextView disAmountTv;

  /**
   * A Flow helper positions the views it references as a chain or wrapped rows instead of each
   * view having its own constraints.
   */
  @NonNull
  public final Flow flow8;

  /**
   * Layer helpers apply rotation, scale, translation and a shared background to the views they
   * reference, fitted to their combined bounds.
   */
  @NonNull
  public final Layer layer10;

  @NonNull
  public final Layer layer11;

  @NonNull
  public final Layer layer12;

  @NonNull
  public final RadioButton otherPayRb;

  @NonNull
  public final RecyclerView otherPayRv;

  @NonNull
  public final EditText payAmountEt;

  @NonNull
  public final EditText payCodeEt;

  /**
   * A RadioGroup unchecks its other RadioButton children when one of them is checked.
   */
  @NonNull
  public final RadioGroup payMethodRg;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  /**
   * Takes every view already resolved by bind; the constructor is private and its only caller is
   * bind, so no field can hold null.
   */
  private FragmentSettleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
      @NonNull ImageView backBtn, @NonNull Group cashPayGroup, @NonNull RadioButton cashPayRb,
      @NonNull TextView changeAmountTv, @NonNull MaterialButton confirmBrn,
      @NonNull Group dianPayGroup, @NonNull LinearLayout dianPayLayout,
      @NonNull RadioButton dianPayRb, @NonNull TextView disAmountTv, @NonNull Flow flow8,
      @NonNull Layer layer10, @NonNull Layer layer11, @NonNull Layer layer12,
      @NonNull RadioButton otherPayRb, @NonNull RecyclerView otherPayRv,
      @NonNull EditText payAmountEt, @NonNull EditText payCodeEt, @NonNull RadioGroup payMethodRg,
      @NonNull ImageView scanBtn, @NonNull TextView textView139, @NonNull TextView textView140,
      @NonNull TextView textView141, @NonNull TextView textView142, @NonNull TextView textView143,
      @NonNull TextView textView144) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.backBtn = backBtn;
    this.cashPayGroup = cashPayGroup;
    this.cashPayRb = cashPayRb;
    this.changeAmountTv = changeAmountTv;
    this.confirmBrn = confirmBrn;
    this.dianPayGroup = dianPayGroup;
    this.dianPayLayout = dianPayLayout;
    this.dianPayRb = dianPayRb;
    this.disAmountTv = disAmountTv;
    this.flow8 = flow8;
    this.layer10 = layer10;
    this.layer11 = layer11;
    this.layer12 = layer12;
    this.otherPayRb = otherPayRb;
    this.otherPayRv = otherPayRv;
    this.payAmountEt = payAmountEt;
    this.payCodeEt = payCodeEt;
    this.payMethodRg = payMethodRg;
    this.scanBtn = scanBtn;
    this.textView139 = textView139;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView144 = textView144;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params fitted to
    // parent without adding the view. The addView below does the adding and throws if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // All twenty-six lookups share one exit: a null result breaks out of this block to the error
    // path and skips the remaining lookups.
    missingId: {
      id = R.id.amountTv;
      // findChildViewById searches the root's children and their descendants, so the root's own id
      // is not matched here.
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cashPayGroup;
      // Helper views such as Group, Layer and Flow are looked up like any other view, so they must
      // exist in the layout too.
      Group cashPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (cashPayGroup == null) {
        break missingId;
      }

      id = R.id.cashPayRb;
      RadioButton cashPayRb = ViewBindings.findChildViewById(rootView, id);
      if (cashPayRb == null) {
        break missingId;
      }

      id = R.id.changeAmountTv;
      TextView changeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (changeAmountTv == null) {
        break missingId;
      }

      id = R.id.confirmBrn;
      MaterialButton confirmBrn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBrn == null) {
        break missingId;
      }

      id = R.id.dianPayGroup;
      Group dianPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (dianPayGroup == null) {
        break missingId;
      }

      id = R.id.dianPayLayout;
      LinearLayout dianPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dianPayLayout == null) {
        break missingId;
      }

      id = R.id.dianPayRb;
      RadioButton dianPayRb = ViewBindings.findChildViewById(rootView, id);
      if (dianPayRb == null) {
        break missingId;
      }

      id = R.id.disAmountTv;
      TextView disAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (disAmountTv == null) {
        break missingId;
      }

      id = R.id.flow8;
      Flow flow8 = ViewBindings.findChildViewById(rootView, id);
      if (flow8 == null) {
        break missingId;
      }

      id = R.id.layer10;
      Layer layer10 = ViewBindings.findChildViewById(rootView, id);
      if (layer10 == null) {
        break missingId;
      }

      id = R.id.layer11;
      Layer layer11 = ViewBindings.findChildViewById(rootView, id);
      if (layer11 == null) {
        break missingId;
      }

      id = R.id.layer12;
      Layer layer12 = ViewBindings.findChildViewById(rootView, id);
      if (layer12 == null) {
        break missingId;
      }

      id = R.id.otherPayRb;
      RadioButton otherPayRb = ViewBindings.findChildViewById(rootView, id);
      if (otherPayRb == null) {
        break missingId;
      }

      id = R.id.otherPayRv;
      RecyclerView otherPayRv = ViewBindings.findChildViewById(rootView, id);
      if (otherPayRv == null) {
        break missingId;
      }

      id = R.id.payAmountEt;
      EditText payAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (payAmountEt == null) {
        break missingId;
      }

      id = R.id.payCodeEt;
      EditText payCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (payCodeEt == null) {
        break missingId;
      }

      id = R.id.payMethodRg;
      RadioGroup payMethodRg = ViewBindings.findChildViewById(rootView, id);
      if (payMethodRg == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      // The six numbered text views are required the same way; dropping any of them from the
      // layout makes bind throw.
      id = R.id.textView139;
      TextView textView139 = ViewBindings.findChildViewById(rootView, id);
      if (textView139 == null) {
        break missingId;
      }

      id = R.id.textView140;
      TextView textView140 = ViewBindings.findChildViewById(rootView, id);
      if (textView140 == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = ViewBindings.findChildViewById(rootView, id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = ViewBindings.findChildViewById(rootView, id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentSettleBinding((ConstraintLayout) rootView, amountTv, backBtn, cashPayGroup,
          cashPayRb, changeAmountTv, confirmBrn, dianPayGroup, dianPayLayout, dianPayRb, disAmountTv,
          flow8, layer10, layer11, layer12, otherPayRb, otherPayRv, payAmountEt, payCodeEt,
          payMethodRg, scanBtn, textView139, textView140, textView141, textView142, textView143,
          textView144);
    }
    // id still holds the value set just before the failed lookup. For example, if only payCodeEt
    // is absent, id is R.id.payCodeEt and the message ends with its resource name of the form
    // package:id/payCodeEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

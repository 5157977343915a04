/*
 * Connects the fragment_menu layout to typed view references. inflate builds the tree from
 * R.layout.fragment_menu and passes its root to bind. bind looks up each required child by id and
 * hands them all to the private constructor. The object then holds the root ConstraintLayout and
 * one final field per child, so callers reach the menu's buttons, text views and layout helpers
 * without repeated lookups. Any absent child aborts binding with a NullPointerException naming
 * that id, so a returned binding never has a null field.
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

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so each
 * reference stays fixed to the one inflated tree for the binding's whole life.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton aboutBtn;

  @NonNull
  public final MaterialButton allotInBtn;

  @NonNull
  public final MaterialButton allotOutBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cashierNameTv;

  @NonNull
  public final MaterialButton downloadBtn;

  @NonNull
  public final Flow flow9;

  @NonNull
  public final MaterialButton handoverBtn;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final MaterialButton logoutBtn;

  @NonNull
  public final MaterialButton mallOrderBtn;

  @NonNull
  public final MaterialButton memberBtn;

  @NonNull
  public final MaterialButton orderBtn;

  @NonNull
  public final MaterialButton purchaseInBtn;

  @NonNull
  public final MaterialButton purchaseOutBtn;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final MaterialButton takeStockBtn;

  @NonNull
  public final View view10;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton aboutBtn,
      @NonNull MaterialButton allotInBtn, @NonNull MaterialButton allotOutBtn,
      @NonNull ImageView backBtn, @NonNull TextView cashierNameTv,
      @NonNull MaterialButton downloadBtn, @NonNull Flow flow9,
      @NonNull MaterialButton handoverBtn, @NonNull ImageFilterView imageFilterView,
      @NonNull MaterialButton logoutBtn, @NonNull MaterialButton mallOrderBtn,
      @NonNull MaterialButton memberBtn, @NonNull MaterialButton orderBtn,
      @NonNull MaterialButton purchaseInBtn, @NonNull MaterialButton purchaseOutBtn,
      @NonNull TextView shopNameTv, @NonNull MaterialButton takeStockBtn, @NonNull View view10) {
    // Plain assignments with no checks of their own, since bind has already stopped at any null
    // before calling this constructor.
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.allotInBtn = allotInBtn;
    this.allotOutBtn = allotOutBtn;
    this.backBtn = backBtn;
    this.cashierNameTv = cashierNameTv;
    this.downloadBtn = downloadBtn;
    this.flow9 = flow9;
    this.handoverBtn = handoverBtn;
    this.imageFilterView = imageFilterView;
    this.logoutBtn = logoutBtn;
    this.mallOrderBtn = mallOrderBtn;
    this.memberBtn = memberBtn;
    this.orderBtn = orderBtn;
    this.purchaseInBtn = purchaseInBtn;
    this.purchaseOutBtn = purchaseOutBtn;
    this.shopNameTv = shopNameTv;
    this.takeStockBtn = takeStockBtn;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view bind received, so lookups from getRoot() search the same tree the
    // public fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach: the root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. The parent, if given, only supplies layout
    // params, and LayoutInflater then returns the layout's own root rather than the parent, which
    // is what bind must receive and cast.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException. The view is added before bind runs.
      parent.addView(root);
    }
    // bind does all the lookups, so inflating and binding an existing view share one validation
    // path.
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks past the return to the error path below, and id
    // still holds the id that was just tried. For example, if allotInBtn is absent, aboutBtn is
    // found, the allotInBtn lookup returns null, and the break leaves id as R.id.allotInBtn; later
    // views are never checked.
    missingId: {
      id = R.id.aboutBtn;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches, which is what each null check relies on. The result type is inferred from the
      // variable, so a view with this id of another class throws ClassCastException here.
      MaterialButton aboutBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.allotInBtn;
      MaterialButton allotInBtn = ViewBindings.findChildViewById(rootView, id);
      if (allotInBtn == null) {
        break missingId;
      }

      id = R.id.allotOutBtn;
      MaterialButton allotOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (allotOutBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cashierNameTv;
      TextView cashierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cashierNameTv == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      MaterialButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.flow9;
      Flow flow9 = ViewBindings.findChildViewById(rootView, id);
      if (flow9 == null) {
        break missingId;
      }

      id = R.id.handoverBtn;
      MaterialButton handoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (handoverBtn == null) {
        break missingId;
      }

      id = R.id.imageFilterView;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      MaterialButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.mallOrderBtn;
      MaterialButton mallOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (mallOrderBtn == null) {
        break missingId;
      }

      id = R.id.memberBtn;
      MaterialButton memberBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberBtn == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      MaterialButton orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.purchaseInBtn;
      MaterialButton purchaseInBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInBtn == null) {
        break missingId;
      }

      id = R.id.purchaseOutBtn;
      MaterialButton purchaseOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOutBtn == null) {
        break missingId;
      }

      id = R.id.shopNameTv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.takeStockBtn;
      MaterialButton takeStockBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeStockBtn == null) {
        break missingId;
      }

      id = R.id.view10;
      // Typed as plain View, so any view class carrying this id passes the lookup.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentMenuBinding((ConstraintLayout) rootView, aboutBtn, allotInBtn,
          allotOutBtn, backBtn, cashierNameTv, downloadBtn, flow9, handoverBtn, imageFilterView,
          logoutBtn, mallOrderBtn, memberBtn, orderBtn, purchaseInBtn, purchaseOutBtn, shopNameTv,
          takeStockBtn, view10);
    }
    // getResourceName returns the "package:type/entry" form, so a missing logout button is
    // reported as com.zalsano.phone:id/logoutBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

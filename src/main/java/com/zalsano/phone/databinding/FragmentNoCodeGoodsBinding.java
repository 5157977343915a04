/*
 * Binds the fragment_no_code_goods layout. inflate builds the tree and passes its root to bind,
 * which fetches the close button, the CommKeyBoardView, the price EditText, a Layer helper and
 * three text views by id. These are stored with the root in final fields. A missing child stops
 * binding with a NullPointerException naming the first absent id in lookup order.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsano.phone.R;
import com.zalsano.phone.weidget.CommKeyBoardView;

/**
 * Fields are set once in the private constructor, which only bind reaches, after every lookup has
 * succeeded.
 */
public final class FragmentNoCodeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final CommKeyBoardView keyBoardView;

  @NonNull
  public final Layer layer8;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView117;

  private FragmentNoCodeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeBtn, @NonNull CommKeyBoardView keyBoardView, @NonNull Layer layer8,
      @NonNull EditText priceEt, @NonNull TextView textView111, @NonNull TextView textView115,
      @NonNull TextView textView117) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.keyBoardView = keyBoardView;
    this.layer8 = layer8;
    this.priceEt = priceEt;
    this.textView111 = textView111;
    this.textView115 = textView115;
    this.textView117 = textView117;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoCodeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoCodeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params here. Adding happens in the next step, so bind always
    // gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_no_code_goods, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoCodeGoodsBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Example: if priceEt is missing, closeBtn, keyBoardView and layer8 are found first. The
    // priceEt lookup then returns null and the break leaves id set to R.id.priceEt, so the message
    // names priceEt and the three text views are never looked up.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.keyBoardView;
      // The requested type is inferred from the variable, so the view with this id must be a
      // CommKeyBoardView or the assignment throws ClassCastException.
      CommKeyBoardView keyBoardView = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardView == null) {
        break missingId;
      }

      id = R.id.layer8;
      Layer layer8 = ViewBindings.findChildViewById(rootView, id);
      if (layer8 == null) {
        break missingId;
      }

      id = R.id.priceEt;
      EditText priceEt = ViewBindings.findChildViewById(rootView, id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null check above breaks out before this
      // point.
      return new FragmentNoCodeGoodsBinding((ConstraintLayout) rootView, closeBtn, keyBoardView,
          layer8, priceEt, textView111, textView115, textView117);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

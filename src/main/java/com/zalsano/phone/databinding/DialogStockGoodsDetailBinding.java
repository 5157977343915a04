/*
 * Holds references into the dialog_stock_goods_detail layout: a close image, a confirm
 * MaterialButton, barcode and name texts, an ImageFilterView, a count EditText and three more
 * texts. The flow runs one way. inflate builds the view tree, bind finds the nine children by id
 * in a fixed order, and the private constructor stores them in final fields. Nothing is cached
 * between calls, so each inflate or bind call returns a new instance.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

public final class DialogStockGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * closeBtn here is an ImageView, unlike the TextView with the same name in DialogPayingBinding;
   * both are looked up with the same R.id.closeBtn constant.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView goodsBarcodeTv;

  /**
   * ImageFilterView is the ConstraintLayout image view that can also round corners and adjust
   * colours such as saturation.
   */
  @NonNull
  public final ImageFilterView goodsImgIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView inveCompleteTv;

  /**
   * numEt is the only editable child; nothing here checks or parses its text.
   */
  @NonNull
  public final EditText numEt;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  private DialogStockGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull MaterialButton confirmBtn,
      @NonNull TextView goodsBarcodeTv, @NonNull ImageFilterView goodsImgIv,
      @NonNull TextView goodsNameTv, @NonNull TextView inveCompleteTv, @NonNull EditText numEt,
      @NonNull TextView textView17, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.goodsBarcodeTv = goodsBarcodeTv;
    this.goodsImgIv = goodsImgIv;
    this.goodsNameTv = goodsNameTv;
    this.inveCompleteTv = inveCompleteTv;
    this.numEt = numEt;
    this.textView17 = textView17;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens separately below, so the method
    // returns the inflated root either way.
    View root = inflater.inflate(R.layout.dialog_stock_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockGoodsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The nine lookups run in the order the fields are declared, and the first null stops the
    // rest, so each call reports at most one missing id.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.goodsBarcodeTv;
      TextView goodsBarcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBarcodeTv == null) {
        break missingId;
      }

      id = R.id.goodsImgIv;
      ImageFilterView goodsImgIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgIv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.inveCompleteTv;
      TextView inveCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (inveCompleteTv == null) {
        break missingId;
      }

      id = R.id.numEt;
      EditText numEt = ViewBindings.findChildViewById(rootView, id);
      if (numEt == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast assumes the root view
      // itself is a ConstraintLayout.
      return new DialogStockGoodsDetailBinding((ConstraintLayout) rootView, closeBtn, confirmBtn,
          goodsBarcodeTv, goodsImgIv, goodsNameTv, inveCompleteTv, numEt, textView17, textView21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

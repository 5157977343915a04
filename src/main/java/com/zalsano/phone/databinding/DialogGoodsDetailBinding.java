/*
 * Binds the dialog_goods_detail layout: the TextViews goodsNameTv and goodsBarcodeTv, the
 * ImageFilterView goodsImgIv, the EditTexts numEt and priceEt, the TextView subtotalTv, closeBtn,
 * confirmBtn, and three TextViews known only by their numbered IDs. inflate builds the tree and
 * bind resolves all eleven views, throwing with the first absent ID. The binding only holds
 * references; the caller reads numEt and priceEt and writes subtotalTv.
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

public final class DialogGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView goodsBarcodeTv;

  /**
   * An ImageFilterView from the ConstraintLayout utils package rather than a plain ImageView. A
   * layout that declares a plain ImageView under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageFilterView goodsImgIv;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * numEt and priceEt hold raw user text. The binding does no parsing, and nothing here updates
   * subtotalTv.
   */
  @NonNull
  public final EditText numEt;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final TextView subtotalTv;

  /**
   * textView17, textView21 and textView29 are required like the named views, so removing any of
   * them from the layout breaks bind even if no caller uses the field.
   */
  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView29;

  private DialogGoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull MaterialButton confirmBtn, @NonNull TextView goodsBarcodeTv,
      @NonNull ImageFilterView goodsImgIv, @NonNull TextView goodsNameTv, @NonNull EditText numEt,
      @NonNull EditText priceEt, @NonNull TextView subtotalTv, @NonNull TextView textView17,
      @NonNull TextView textView21, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.goodsBarcodeTv = goodsBarcodeTv;
    this.goodsImgIv = goodsImgIv;
    this.goodsNameTv = goodsNameTv;
    this.numEt = numEt;
    this.priceEt = priceEt;
    this.subtotalTv = subtotalTv;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up so the error path after the block can report it. The view
    // named is the first absent one in field order, from closeBtn first to textView29 last.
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

      id = R.id.numEt;
      EditText numEt = ViewBindings.findChildViewById(rootView, id);
      if (numEt == null) {
        break missingId;
      }

      id = R.id.priceEt;
      EditText priceEt = ViewBindings.findChildViewById(rootView, id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.subtotalTv;
      TextView subtotalTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTv == null) {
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

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // Runs only after all eleven checks pass. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new DialogGoodsDetailBinding((ConstraintLayout) rootView, closeBtn, confirmBtn,
          goodsBarcodeTv, goodsImgIv, goodsNameTv, numEt, priceEt, subtotalTv, textView17,
          textView21, textView29);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

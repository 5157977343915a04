/*
 * Binds the fragment_spec layout to typed references for its root ConstraintLayout and 13
 * identified child views. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each id under that root in a fixed order and calls the private constructor only once
 * all 13 are found. No partially filled binding can exist, and after creation the object holds
 * only these final references.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

public final class FragmentSpecBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView retailPriceTv;

  @NonNull
  public final ImageView specCloseBtn;

  @NonNull
  public final ImageFilterView specGoodsImg;

  @NonNull
  public final TextView specGoodsNameTv;

  @NonNull
  public final RecyclerView specRv;

  @NonNull
  public final TextView specStockTv;

  @NonNull
  public final TextView specVipPriceTv;

  /**
   * textView101 through textView108 are all TextView and sit next to each other in the
   * constructor's parameters, so a reordering there would compile while wiring the wrong views;
   * bind passes them in ascending order.
   */
  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private FragmentSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmBtn, @NonNull TextView retailPriceTv,
      @NonNull ImageView specCloseBtn, @NonNull ImageFilterView specGoodsImg,
      @NonNull TextView specGoodsNameTv, @NonNull RecyclerView specRv,
      @NonNull TextView specStockTv, @NonNull TextView specVipPriceTv,
      @NonNull TextView textView101, @NonNull TextView textView102, @NonNull TextView textView104,
      @NonNull TextView textView107, @NonNull TextView textView108) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.retailPriceTv = retailPriceTv;
    this.specCloseBtn = specCloseBtn;
    this.specGoodsImg = specGoodsImg;
    this.specGoodsNameTv = specGoodsNameTv;
    this.specRv = specRv;
    this.specStockTv = specStockTv;
    this.specVipPriceTv = specVipPriceTv;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView104 = textView104;
    this.textView107 = textView107;
    this.textView108 = textView108;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-derived layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; attaching, if requested, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view of the wrong class fails with ClassCastException at its assignment, because the
   * generic result is cast to the local's declared type.
   */
  @NonNull
  public static FragmentSpecBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Only the earliest missing view in this order is reported: if both confirmBtn and
      // textView108 are absent, the message names confirmBtn.
      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.retailPriceTv;
      TextView retailPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (retailPriceTv == null) {
        break missingId;
      }

      id = R.id.specCloseBtn;
      ImageView specCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (specCloseBtn == null) {
        break missingId;
      }

      id = R.id.specGoodsImg;
      ImageFilterView specGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (specGoodsImg == null) {
        break missingId;
      }

      id = R.id.specGoodsNameTv;
      TextView specGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (specGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.specRv;
      RecyclerView specRv = ViewBindings.findChildViewById(rootView, id);
      if (specRv == null) {
        break missingId;
      }

      id = R.id.specStockTv;
      TextView specStockTv = ViewBindings.findChildViewById(rootView, id);
      if (specStockTv == null) {
        break missingId;
      }

      id = R.id.specVipPriceTv;
      TextView specVipPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (specVipPriceTv == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 13 lookups pass. A root that is not a
      // ConstraintLayout, even with every id present, throws ClassCastException here.
      return new FragmentSpecBinding((ConstraintLayout) rootView, confirmBtn, retailPriceTv,
          specCloseBtn, specGoodsImg, specGoodsNameTv, specRv, specStockTv, specVipPriceTv,
          textView101, textView102, textView104, textView107, textView108);
    }
    // id holds the failed lookup. For example, a missing specRv yields "Missing required view with
    // ID: com.zalsano.phone:id/specRv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_shop layout to typed references for its root ConstraintLayout and 27
 * identified child views. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up every id beneath that root and calls the private constructor only after all of
 * them are found. A binding therefore holds every view or is never created, because the first
 * failed lookup or cast throws instead. Beyond these final references the object keeps no state,
 * so callers read the fields directly.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsano.phone.R;
import com.zalsano.retail.weidget.FloatView;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView cartBtn;

  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final RecyclerView cartRv;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final View emptySpaceBtn;

  @NonNull
  public final ImageView floatBtn;

  /**
   * The assignment in bind casts the found view to this type, so a view of another class under
   * this id fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final FloatView floatView;

  @NonNull
  public final RecyclerView goodsCategoryRv;

  @NonNull
  public final TextView goodsNumAndDisTv;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Layer layer7;

  @NonNull
  public final ImageView memberBtn;

  @NonNull
  public final ImageFilterView memberFlagIv;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ImageView noCodeBtn;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final FrameLayout scanLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView settleBtn;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final View view4;

  /**
   * Private, so only bind creates instances. Many parameters share a type, such as the ImageView
   * and TextView ones, so swapping two arguments would still compile and would silently wire the
   * fields to the wrong views.
   */
  private FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView cartBtn, @NonNull ConstraintLayout cartLayout,
      @NonNull RecyclerView cartRv, @NonNull TextView clearBtn, @NonNull View emptySpaceBtn,
      @NonNull ImageView floatBtn, @NonNull FloatView floatView,
      @NonNull RecyclerView goodsCategoryRv, @NonNull TextView goodsNumAndDisTv,
      @NonNull TextView goodsNumTv, @NonNull RecyclerView goodsRv, @NonNull Guideline guideline31,
      @NonNull Layer layer7, @NonNull ImageView memberBtn, @NonNull ImageFilterView memberFlagIv,
      @NonNull ImageView menuBtn, @NonNull ImageView noCodeBtn, @NonNull ImageView scanBtn,
      @NonNull FrameLayout scanLayout, @NonNull TextView searchBtn,
      @NonNull LinearLayout searchLayout, @NonNull EditText searchView,
      @NonNull TextView settleBtn, @NonNull View spaceView, @NonNull TextView totalAmountTv,
      @NonNull View view4) {
    // Plain reference copies with no checks of its own; non-null values are guaranteed by bind.
    this.rootView = rootView;
    this.cardView = cardView;
    this.cartBtn = cartBtn;
    this.cartLayout = cartLayout;
    this.cartRv = cartRv;
    this.clearBtn = clearBtn;
    this.emptySpaceBtn = emptySpaceBtn;
    this.floatBtn = floatBtn;
    this.floatView = floatView;
    this.goodsCategoryRv = goodsCategoryRv;
    this.goodsNumAndDisTv = goodsNumAndDisTv;
    this.goodsNumTv = goodsNumTv;
    this.goodsRv = goodsRv;
    this.guideline31 = guideline31;
    this.layer7 = layer7;
    this.memberBtn = memberBtn;
    this.memberFlagIv = memberFlagIv;
    this.menuBtn = menuBtn;
    this.noCodeBtn = noCodeBtn;
    this.scanBtn = scanBtn;
    this.scanLayout = scanLayout;
    this.searchBtn = searchBtn;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.settleBtn = settleBtn;
    this.spaceView = spaceView;
    this.totalAmountTv = totalAmountTv;
    this.view4 = view4;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build the root's layout parameters for,
   * so layout_* attributes on the root are dropped; use the three-argument form when a container
   * is known.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent is dereferenced
   * to add the root.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the layout root itself and not the parent; the
    // parent is still used to generate layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the ids below, whether freshly inflated or already on
   * screen.
   */
  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block
    // and is reported by its resource name.
    int id;
    // The labelled block acts as a forward jump: a break skips the return and lands on the throw.
    // The label and the later String may share a name because Java keeps labels in their own
    // namespace.
    missingId: {
      // Lookups run in this fixed order, so only the earliest missing view is reported: with both
      // cartRv and view4 absent, the message names cartRv.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cartBtn;
      ImageView cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      ConstraintLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cartRv;
      RecyclerView cartRv = ViewBindings.findChildViewById(rootView, id);
      if (cartRv == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.emptySpaceBtn;
      View emptySpaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptySpaceBtn == null) {
        break missingId;
      }

      id = R.id.floatBtn;
      ImageView floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.floatView;
      FloatView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.goodsCategoryRv;
      RecyclerView goodsCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCategoryRv == null) {
        break missingId;
      }

      id = R.id.goodsNumAndDisTv;
      TextView goodsNumAndDisTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumAndDisTv == null) {
        break missingId;
      }

      id = R.id.goodsNumTv;
      TextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.layer7;
      Layer layer7 = ViewBindings.findChildViewById(rootView, id);
      if (layer7 == null) {
        break missingId;
      }

      id = R.id.memberBtn;
      ImageView memberBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberBtn == null) {
        break missingId;
      }

      id = R.id.memberFlagIv;
      ImageFilterView memberFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (memberFlagIv == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.noCodeBtn;
      ImageView noCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noCodeBtn == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      FrameLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.settleBtn;
      TextView settleBtn = ViewBindings.findChildViewById(rootView, id);
      if (settleBtn == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast of rootView is the last check. If every id is present but the root is not a
      // ConstraintLayout, it throws ClassCastException instead of the missing-view exception.
      return new FragmentShopBinding((ConstraintLayout) rootView, cardView, cartBtn, cartLayout,
          cartRv, clearBtn, emptySpaceBtn, floatBtn, floatView, goodsCategoryRv, goodsNumAndDisTv,
          goodsNumTv, goodsRv, guideline31, layer7, memberBtn, memberFlagIv, menuBtn, noCodeBtn,
          scanBtn, scanLayout, searchBtn, searchLayout, searchView, settleBtn, spaceView,
          totalAmountTv, view4);
    }
    // Reached only through a break, so id still holds the lookup that failed. The name has the
    // form package:type/entry, for example "com.zalsano.phone:id/cardView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

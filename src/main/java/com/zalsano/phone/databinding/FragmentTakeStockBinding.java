/*
 * Binds the fragment_take_stock layout to typed references for its root ConstraintLayout and 21
 * identified child views. Among them are a Spinner, two EditText inputs, three MaterialButton
 * views and the ConstraintLayout helpers Flow and Layer. Both inflate overloads route through
 * bind, which resolves each id under the root in a fixed order and builds the binding only when
 * all of them resolve. Otherwise it throws, so no partially filled instance exists. After creation
 * the object holds only these final references and no other state.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsano.phone.R;

public final class FragmentTakeStockBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView batchNumberTv;

  @NonNull
  public final MaterialButton cancelBtn;

  /**
   * Flow and Layer come from the ConstraintLayout helper package; bind finds them by id like any
   * other child and stores them under their helper types.
   */
  @NonNull
  public final Flow flow5;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final Layer layer13;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final Spinner modeSp;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final TextView scopeTv;

  /**
   * searchBtn is a MaterialButton here but a TextView in FragmentShopBinding, and searchView is a
   * TextView here but an EditText there. The id constants are shared, but each binding's field
   * types follow its own layout, so code that touches both screens cannot treat these fields
   * alike.
   */
  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchView;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView warehouseTv;

  /**
   * Private and called only by bind. The same-typed TextView parameters textView12, textView134,
   * textView14, textView15 and textView16 are adjacent, so their order must match the assignments
   * below or the fields point at the wrong views.
   */
  private FragmentTakeStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView batchNumberTv,
      @NonNull MaterialButton cancelBtn, @NonNull Flow flow5, @NonNull RecyclerView goodsRv,
      @NonNull Layer layer13, @NonNull LinearLayout linearLayout8, @NonNull Spinner modeSp,
      @NonNull EditText remarkEt, @NonNull ImageView scanBtn, @NonNull TextView scopeTv,
      @NonNull MaterialButton searchBtn, @NonNull EditText searchEt, @NonNull TextView searchView,
      @NonNull MaterialButton submitBtn, @NonNull TextView textView12,
      @NonNull TextView textView134, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView warehouseTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.batchNumberTv = batchNumberTv;
    this.cancelBtn = cancelBtn;
    this.flow5 = flow5;
    this.goodsRv = goodsRv;
    this.layer13 = layer13;
    this.linearLayout8 = linearLayout8;
    this.modeSp = modeSp;
    this.remarkEt = remarkEt;
    this.scanBtn = scanBtn;
    this.scopeTv = scopeTv;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.submitBtn = submitBtn;
    this.textView12 = textView12;
    this.textView134 = textView134;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.warehouseTv = warehouseTv;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes get no container to resolve
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and it still uses
    // parent for layout parameters.
    View root = inflater.inflate(R.layout.fragment_take_stock, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so parent must
      // then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains every id below, including one already on screen; the
   * root itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentTakeStockBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Only the earliest missing view in this order is reported: with both backBtn and
      // warehouseTv absent, the message names backBtn.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.batchNumberTv;
      TextView batchNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (batchNumberTv == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.flow5;
      Flow flow5 = ViewBindings.findChildViewById(rootView, id);
      if (flow5 == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.layer13;
      Layer layer13 = ViewBindings.findChildViewById(rootView, id);
      if (layer13 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.modeSp;
      Spinner modeSp = ViewBindings.findChildViewById(rootView, id);
      if (modeSp == null) {
        break missingId;
      }

      id = R.id.remarkEt;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.scopeTv;
      TextView scopeTv = ViewBindings.findChildViewById(rootView, id);
      if (scopeTv == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      MaterialButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // searchView is declared as TextView, so an EditText under this id still passes because
      // EditText extends TextView; a view of an unrelated class throws ClassCastException at this
      // assignment instead of breaking out.
      id = R.id.searchView;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.warehouseTv;
      TextView warehouseTv = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTv == null) {
        break missingId;
      }

      // The cast of rootView comes last. With every id present but a root that is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-view exception.
      return new FragmentTakeStockBinding((ConstraintLayout) rootView, backBtn, batchNumberTv,
          cancelBtn, flow5, goodsRv, layer13, linearLayout8, modeSp, remarkEt, scanBtn, scopeTv,
          searchBtn, searchEt, searchView, submitBtn, textView12, textView134, textView14, textView15,
          textView16, warehouseTv);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing modeSp gives "Missing required view with ID: com.zalsano.phone:id/modeSp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

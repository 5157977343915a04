/*
 * Exposes the search field, back control and result list of a goods-search layout as final fields.
 * inflate builds the tree detached, adds it to parent when asked, then calls bind. bind resolves
 * backBtn, goodsRv and searchEt in that order and constructs the binding only when all three
 * exist. If one is missing, the resource name of the absent id goes into a NullPointerException,
 * so layout changes surface as soon as the screen binds.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsano.phone.R;

/**
 * Binding for R.layout.fragment_drp_search_goods: search field, back control and the result list.
 */
public final class FragmentDrpSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final EditText searchEt;

  private FragmentDrpSearchGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView goodsRv, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.goodsRv = goodsRv;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrpSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrpSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_drp_search_goods, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here, so attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrpSearchGoodsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first missing one.
    int id;
    // Labelled block: each null lookup breaks out to the throw below. The return is reached only
    // after all three lookups succeed.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentDrpSearchGoodsBinding((ConstraintLayout) rootView, backBtn, goodsRv,
          searchEt);
    }
    // With searchEt the only absent view, the message names searchEt's resource, since the two
    // earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the purchase-order layout: inflate or bind looks up four required views beneath a
 * ConstraintLayout root and builds the holder only after that. Lookups run in a fixed order, and
 * the first missing id ends the process with a NullPointerException carrying that id's resource
 * name.
 */
package com.zalsano.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsano.general.weidget.ButtonGroup;
import com.zalsano.phone.R;

public final class FragmentPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The layout entry must be a ButtonGroup or a subclass of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ButtonGroup buttonGroup;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final TextView textView134;

  private FragmentPurchaseOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ButtonGroup buttonGroup, @NonNull RecyclerView orderRv,
      @NonNull TextView textView134) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonGroup = buttonGroup;
    this.orderRv = orderRv;
    this.textView134 = textView134;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_order, parent, false);
    // parent must be non-null here; inflate(inflater) always passes false and never reaches this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderBinding bind(@NonNull View rootView) {
    // Stays set to the id last tried, so the error path can report which lookup failed.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      ButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.orderRv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentPurchaseOrderBinding((ConstraintLayout) rootView, backBtn, buttonGroup,
          orderRv, textView134);
    }
    // If orderRv is missing but backBtn and buttonGroup are present, id holds orderRv's id and the
    // message ends with com.zalsano.phone:id/orderRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

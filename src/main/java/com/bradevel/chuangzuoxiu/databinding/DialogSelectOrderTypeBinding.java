/*
 * Gives typed access to the single list view of the order type dialog layout, built either by
 * inflating the layout or by binding an existing tree.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class DialogSelectOrderTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvTypeOrder;

  private DialogSelectOrderTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvTypeOrder) {
    this.rootView = rootView;
    this.rcvTypeOrder = rcvTypeOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root itself; attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOrderTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is the only required child; if it is missing, the break leaves id set to it for
      // the error message.
      id = R.id.rcv_type_order;
      RecyclerView rcvTypeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcvTypeOrder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogSelectOrderTypeBinding((ConstraintLayout) rootView, rcvTypeOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

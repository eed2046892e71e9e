/*
 * Turns the adapter_info_detail_child_item_wenan_layout item, an RConstraintLayout holding a
 * TextView (wenan_content_tx) and an RTextView (wenan_copy_tx), into an object with typed fields.
 * inflate creates the views and passes the root to bind. bind finds both children and builds an
 * instance that never changes. If one is absent, it throws a NullPointerException with that id's
 * name.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterInfoDetailChildItemWenanLayoutBinding implements ViewBinding {
  /**
   * Outer view of the item, exposed as RConstraintLayout through getRoot.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView wenanContentTx;

  @NonNull
  public final RTextView wenanCopyTx;

  private AdapterInfoDetailChildItemWenanLayoutBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView wenanContentTx, @NonNull RTextView wenanCopyTx) {
    this.rootView = rootView;
    this.wenanContentTx = wenanContentTx;
    this.wenanCopyTx = wenanCopyTx;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoDetailChildItemWenanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoDetailChildItemWenanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only sets layout params; attaching is left to the
    // step below or to the caller.
    View root = inflater.inflate(R.layout.adapter_info_detail_child_item_wenan_layout, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoDetailChildItemWenanLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // wenan_content_tx is checked first and wins the error message if both children are missing.
    missingId: {
      id = R.id.wenan_content_tx;
      TextView wenanContentTx = ViewBindings.findChildViewById(rootView, id);
      if (wenanContentTx == null) {
        break missingId;
      }

      id = R.id.wenan_copy_tx;
      RTextView wenanCopyTx = ViewBindings.findChildViewById(rootView, id);
      if (wenanCopyTx == null) {
        break missingId;
      }

      // Passing bind a root of another type throws ClassCastException here.
      return new AdapterInfoDetailChildItemWenanLayoutBinding((RConstraintLayout) rootView,
          wenanContentTx, wenanCopyTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

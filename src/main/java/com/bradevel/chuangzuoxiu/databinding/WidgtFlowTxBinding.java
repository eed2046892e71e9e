/*
 * Binds widgt_flow_tx, whose root is a single RTextView, so getRoot and tv return the same view.
 * bind checks for null and casts the root, with no child lookup.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class WidgtFlowTxBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView tv;

  private WidgtFlowTxBinding(@NonNull RTextView rootView, @NonNull RTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgtFlowTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgtFlowTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widgt_flow_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgtFlowTxBinding bind(@NonNull View rootView) {
    // With no child lookup to expose a null argument, this check is what makes a null root fail,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv is the root itself, so a root that is not an RTextView throws ClassCastException.
    RTextView tv = (RTextView) rootView;

    return new WidgtFlowTxBinding((RTextView) rootView, tv);
  }
}

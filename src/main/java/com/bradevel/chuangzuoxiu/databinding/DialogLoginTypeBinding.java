/*
 * Binds the dialog_login_type layout: an RConstraintLayout root with one required LinearLayout,
 * llWechat. inflate builds the tree, optionally adds it to a parent, and passes it to bind, which
 * either returns the binding or throws a NullPointerException naming ll_wechat.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.bradevel.chuangzuoxiu.R;

public final class DialogLoginTypeBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final LinearLayout llWechat;

  private DialogLoginTypeBinding(@NonNull RConstraintLayout rootView,
      @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // The root must be an RConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new DialogLoginTypeBinding((RConstraintLayout) rootView, llWechat);
    }
    // With only one lookup, id here is always R.id.ll_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

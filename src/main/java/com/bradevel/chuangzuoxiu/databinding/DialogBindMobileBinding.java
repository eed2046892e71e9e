/*
 * Holds typed references to the seven named views of the dialog_bind_mobile layout, whose root is
 * an RConstraintLayout. Both inflate overloads end in bind, and bind can also be called directly
 * on a view inflated elsewhere. bind looks up each id once and stops at the first one it cannot
 * find, so every public field of a constructed instance is non-null.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class DialogBindMobileBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RTextView btnClose;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final TextView contentTx;

  @NonNull
  public final TextView contentTx2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind, after every argument has already been checked
   * for null.
   */
  private DialogBindMobileBinding(@NonNull RConstraintLayout rootView, @NonNull RTextView btnClose,
      @NonNull RTextView btnConfirm, @NonNull TextView contentTx, @NonNull TextView contentTx2,
      @NonNull ImageView ivBg, @NonNull LinearLayout linear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.contentTx = contentTx;
    this.contentTx2 = contentTx2;
    this.ivBg = ivBg;
    this.linear = linear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container's layout params are applied to the root, and the view is left
    // detached for the caller to place, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. Attaching by hand afterwards means bind always gets the layout root
    // and not parent. attachToParent true needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindMobileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // The labelled block is left by break at the first null lookup. The success path returns from
    // inside the block, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.btn_close;
      RTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_tx;
      TextView contentTx = ViewBindings.findChildViewById(rootView, id);
      if (contentTx == null) {
        break missingId;
      }

      id = R.id.content_tx2;
      TextView contentTx2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTx2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an RConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new DialogBindMobileBinding((RConstraintLayout) rootView, btnClose, btnConfirm,
          contentTx, contentTx2, ivBg, linear, tvTitle);
    }
    // Only the first missing id in lookup order is reported. For example, if btn_close is found
    // but btn_confirm is not, id still holds R.id.btn_confirm, and its full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

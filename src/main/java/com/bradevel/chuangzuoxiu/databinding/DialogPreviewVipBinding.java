/*
 * Holds references to the seven views of the dialog_preview_vip layout: a confirm button, two
 * content texts, background and close images, a LinearLayout and a title. Both inflate overloads
 * produce the layout root and delegate to bind. bind resolves the ids one by one and stops at the
 * first absent view, then throws a NullPointerException that names it. Only a complete set yields
 * an instance, with the root typed as RConstraintLayout. iv_bg and iv_close are also used by the
 * ad variant's binding.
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

public final class DialogPreviewVipBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final TextView contentTx;

  @NonNull
  public final TextView contentTx2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvTitle;

  private DialogPreviewVipBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView btnConfirm, @NonNull TextView contentTx, @NonNull TextView contentTx2,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull LinearLayout linear,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentTx = contentTx;
    this.contentTx2 = contentTx2;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.linear = linear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog root itself, so bind gets that view and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_preview_vip, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in declaration order. For example, if content_tx2 and tv_title are both
    // missing, id stops at R.id.content_tx2 and only that name appears in the message.
    missingId: {
      id = R.id.btn_confirm;
      // btn_confirm must be an RTextView in this layout; in the material library dialog the same
      // id is an RLinearLayout, so each binding casts to its own layout's type.
      RTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_tx;
      TextView contentTx = ViewBindings.findChildViewById(rootView, id);
      if (contentTx == null) {
        break missingId;
      }

      // content_tx2 is a separate id from content_tx, and both must exist.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The id named linear must refer to a LinearLayout or a subclass of it.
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

      // The cast needs the root to be an RConstraintLayout.
      return new DialogPreviewVipBinding((RConstraintLayout) rootView, btnConfirm, contentTx,
          contentTx2, ivBg, ivClose, linear, tvTitle);
    }
    // Converts the id of the missing view into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

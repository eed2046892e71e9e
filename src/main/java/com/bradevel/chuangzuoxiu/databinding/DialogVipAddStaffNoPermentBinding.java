/*
 * Binds the dialog_vip_add_staff_no_perment layout: a ConstraintLayout root with a confirm
 * RTextView, three contentTx text views, background and close images, a ConstraintLayout
 * layoutRetain, two LinearLayout content blocks and two more text views. Each inflate path ends in
 * bind. bind finds the eleven children in declaration order and throws for the first missing id,
 * so every returned binding has all fields non-null. Unlike DialogVipAddStaffBinding, it has no
 * contentPermanent views, and layoutRetain is a plain ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class DialogVipAddStaffNoPermentBinding implements ViewBinding {
  /**
   * Private root reference, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final TextView contentTx;

  @NonNull
  public final TextView contentTx2;

  @NonNull
  public final TextView contentTx3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutRetain;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvTitle;

  private DialogVipAddStaffNoPermentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnConfirm, @NonNull TextView contentTx, @NonNull TextView contentTx2,
      @NonNull TextView contentTx3, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutRetain, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llContent2, @NonNull TextView tvBindWechat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentTx = contentTx;
    this.contentTx2 = contentTx2;
    this.contentTx3 = contentTx3;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.layoutRetain = layoutRetain;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.tvBindWechat = tvBindWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipAddStaffNoPermentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipAddStaffNoPermentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. A true attachToParent with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_vip_add_staff_no_perment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipAddStaffNoPermentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Each lookup covers only descendants of rootView and yields null for an absent id, which
      // sends control to the exception below.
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

      id = R.id.content_tx3;
      TextView contentTx3 = ViewBindings.findChildViewById(rootView, id);
      if (contentTx3 == null) {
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

      id = R.id.layout_retain;
      // Declared as a plain ConstraintLayout here. A view of an unrelated class under this id
      // fails the implicit cast with ClassCastException.
      ConstraintLayout layoutRetain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetain == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a ConstraintLayout for
      // this cast.
      return new DialogVipAddStaffNoPermentBinding((ConstraintLayout) rootView, btnConfirm,
          contentTx, contentTx2, contentTx3, ivBg, ivClose, layoutRetain, llContent1, llContent2,
          tvBindWechat, tvTitle);
    }
    // Example: if only ll_content2 is absent, the first eight lookups pass, id stays
    // R.id.ll_content2, and its package:id/name form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_vip_add_staff layout: a ConstraintLayout root with a confirm RTextView, three
 * contentPermanent and three contentTx text views, background and close images, an
 * RConstraintLayout layoutRetain and two more text views. Each inflate path reaches bind. bind
 * resolves the twelve child views in declaration order and either builds the binding with all of
 * them or throws for the first one it cannot find. The binding holds no state beyond these
 * references, which are taken once and never reassigned.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class DialogVipAddStaffBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final TextView contentPermanent1;

  @NonNull
  public final TextView contentPermanent2;

  @NonNull
  public final TextView contentPermanent3;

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
  public final RConstraintLayout layoutRetain;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvTitle;

  private DialogVipAddStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnConfirm, @NonNull TextView contentPermanent1,
      @NonNull TextView contentPermanent2, @NonNull TextView contentPermanent3,
      @NonNull TextView contentTx, @NonNull TextView contentTx2, @NonNull TextView contentTx3,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull RConstraintLayout layoutRetain, @NonNull TextView tvBindWechat,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentPermanent1 = contentPermanent1;
    this.contentPermanent2 = contentPermanent2;
    this.contentPermanent3 = contentPermanent3;
    this.contentTx = contentTx;
    this.contentTx2 = contentTx2;
    this.contentTx3 = contentTx3;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.layoutRetain = layoutRetain;
    this.tvBindWechat = tvBindWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the inflated root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so bind sees the bare root; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vip_add_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipAddStaffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches only the descendants of rootView. It returns null when rootView
      // is not a ViewGroup or no descendant has the id, which is why each result is checked.
      RTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_permanent1;
      TextView contentPermanent1 = ViewBindings.findChildViewById(rootView, id);
      if (contentPermanent1 == null) {
        break missingId;
      }

      id = R.id.content_permanent2;
      TextView contentPermanent2 = ViewBindings.findChildViewById(rootView, id);
      if (contentPermanent2 == null) {
        break missingId;
      }

      id = R.id.content_permanent3;
      TextView contentPermanent3 = ViewBindings.findChildViewById(rootView, id);
      if (contentPermanent3 == null) {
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
      // Typed as RConstraintLayout: if the view with this id is another class, the implicit cast
      // from the generic lookup throws ClassCastException and never reaches the missing-id path.
      RConstraintLayout layoutRetain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetain == null) {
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

      // Reached only when all twelve lookups succeeded; the root cast assumes a ConstraintLayout
      // root.
      return new DialogVipAddStaffBinding((ConstraintLayout) rootView, btnConfirm,
          contentPermanent1, contentPermanent2, contentPermanent3, contentTx, contentTx2,
          contentTx3, ivBg, ivClose, layoutRetain, tvBindWechat, tvTitle);
    }
    // Example: if content_tx2 is absent, the break leaves id equal to R.id.content_tx2, the checks
    // after it never run, and the message ends with the package:id/content_tx2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

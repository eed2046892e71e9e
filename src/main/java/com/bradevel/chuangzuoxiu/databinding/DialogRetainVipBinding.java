/*
 * Turns the dialog_retain_vip layout, whose root is an RConstraintLayout, into a holder of
 * seventeen named child views. The two inflate methods create the tree and feed its root to bind.
 * bind resolves each child by resource ID in a fixed order, from btn_cancel to tv_title. It builds
 * the holder only when all seventeen exist; otherwise it throws with the name of the first absent
 * ID. The holder keeps no other state: the private constructor sets its fields once, and callers
 * read them directly.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class DialogRetainVipBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final TextView contentTx;

  @NonNull
  public final TextView contentTx2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChainLeft;

  @NonNull
  public final ImageView ivChainRight;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivTop;

  /**
   * Declared as a plain ConstraintLayout, unlike layoutRetain and the root, which use
   * RConstraintLayout; bind assigns each lookup to its declared type, so the view under each ID
   * must match.
   */
  @NonNull
  public final ConstraintLayout layoutGetFree;

  @NonNull
  public final RConstraintLayout layoutRetain;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvAddStaff;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final RTextView tvGetChance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus all seventeen children, in the same order bind looks them up; code outside
   * the class cannot call it.
   */
  private DialogRetainVipBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView btnCancel,
      @NonNull RTextView btnConfirm, @NonNull TextView contentTx, @NonNull TextView contentTx2,
      @NonNull ImageView ivBg, @NonNull ImageView ivChainLeft, @NonNull ImageView ivChainRight,
      @NonNull ImageView ivLight, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout layoutGetFree, @NonNull RConstraintLayout layoutRetain,
      @NonNull LinearLayout linear, @NonNull TextView tvAddStaff, @NonNull TextView tvBindWechat,
      @NonNull TextView tvFreeTitle, @NonNull RTextView tvGetChance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.contentTx = contentTx;
    this.contentTx2 = contentTx2;
    this.ivBg = ivBg;
    this.ivChainLeft = ivChainLeft;
    this.ivChainRight = ivChainRight;
    this.ivLight = ivLight;
    this.ivTop = ivTop;
    this.layoutGetFree = layoutGetFree;
    this.layoutRetain = layoutRetain;
    this.linear = linear;
    this.tvAddStaff = tvAddStaff;
    this.tvBindWechat = tvBindWechat;
    this.tvFreeTitle = tvFreeTitle;
    this.tvGetChance = tvGetChance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetainVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetainVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; the addView below attaches
    // the root, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_retain_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetainVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    // If content_tx2 and iv_top are both absent, the block breaks at content_tx2, which comes
    // first in this order. The message then names content_tx2, and iv_top and the IDs after it are
    // never looked up.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // R.id.btn_confirm is the same constant that other dialog bindings use; each lookup only
      // searches under this rootView, so the IDs do not clash.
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

      id = R.id.iv_chain_left;
      ImageView ivChainLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivChainLeft == null) {
        break missingId;
      }

      id = R.id.iv_chain_right;
      ImageView ivChainRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChainRight == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_get_free;
      // The generic lookup returns whatever view carries this ID; if that view is not a
      // ConstraintLayout, the assignment throws ClassCastException before the null check is
      // reached.
      ConstraintLayout layoutGetFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetFree == null) {
        break missingId;
      }

      id = R.id.layout_retain;
      RConstraintLayout layoutRetain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetain == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_add_staff;
      TextView tvAddStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStaff == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_chance;
      RTextView tvGetChance = ViewBindings.findChildViewById(rootView, id);
      if (tvGetChance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is an RConstraintLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new DialogRetainVipBinding((RConstraintLayout) rootView, btnCancel, btnConfirm,
          contentTx, contentTx2, ivBg, ivChainLeft, ivChainRight, ivLight, ivTop, layoutGetFree,
          layoutRetain, linear, tvAddStaff, tvBindWechat, tvFreeTitle, tvGetChance, tvTitle);
    }
    // Turns the ID of the first missing child into its resource name, so the thrown message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

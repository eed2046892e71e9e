/*
 * Binds the dialog_check_commission layout, whose root is a ConstraintLayout, to six views: a
 * confirm button, an inner RConstraintLayout, two images and two text views. The inflate overloads
 * end in bind. bind checks the ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class DialogCheckCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnConfirm;

  /**
   * ctRoot is an inner RConstraintLayout found by R.id.ct_root; it is a different view from
   * rootView, which is the outer ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final RConstraintLayout ctRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's null checks on all six views.
   */
  private DialogCheckCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnConfirm, @NonNull RConstraintLayout ctRoot, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ctRoot = ctRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; the root must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is a separate explicit
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_check_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckCommissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Breaking out of this block at the first null is the only way to reach the exception below;
    // full success returns from within.
    missingId: {
      id = R.id.btn_confirm;
      RTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ct_root;
      RConstraintLayout ctRoot = ViewBindings.findChildViewById(rootView, id);
      if (ctRoot == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, not RConstraintLayout; a different root class throws
      // ClassCastException.
      return new DialogCheckCommissionBinding((ConstraintLayout) rootView, btnConfirm, ctRoot,
          ivBg, ivClose, tvContent, tvTitle);
    }
    // For example, if ct_root is absent, the lookup of btn_confirm has already succeeded and id
    // still holds R.id.ct_root, so that id's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

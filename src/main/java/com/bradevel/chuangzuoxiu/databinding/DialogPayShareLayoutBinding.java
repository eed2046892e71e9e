/*
 * Holds references to the three images in the dialog_pay_share_layout layout. Both inflate
 * overloads produce the layout root and delegate to bind. bind resolves the OK image, the close
 * image and the main share image by id, and builds an instance only when all three are present.
 * Otherwise it throws a NullPointerException that names the first missing id. getRoot returns the
 * root as an RConstraintLayout.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.bradevel.chuangzuoxiu.R;

public final class DialogPayShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBtnOk;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivShareMain;

  private DialogPayShareLayoutBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView dialogBtnOk, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivShareMain) {
    this.rootView = rootView;
    this.dialogBtnOk = dialogBtnOk;
    this.ivDialogClose = ivDialogClose;
    this.ivShareMain = ivShareMain;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the dialog root itself, so bind receives the right view;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_pay_share_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayShareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order; if both dialog_btn_ok and iv_share_main are absent, only
    // dialog_btn_ok is reported.
    missingId: {
      id = R.id.dialog_btn_ok;
      ImageView dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_share_main;
      ImageView ivShareMain = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMain == null) {
        break missingId;
      }

      // A root that is not an RConstraintLayout fails this cast with ClassCastException.
      return new DialogPayShareLayoutBinding((RConstraintLayout) rootView, dialogBtnOk,
          ivDialogClose, ivShareMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

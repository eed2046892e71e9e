/*
 * Wraps the dialog_fuck_shiyong layout, whose root is an RConstraintLayout holding three
 * ImageViews: dialogBtnOk, dialogCha and pageBackgroud. bind finds them by id in that order and
 * builds the binding only when all three exist; otherwise it throws a NullPointerException with
 * the resource name of the first one missing.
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

public final class DialogFuckShiyongBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBtnOk;

  @NonNull
  public final ImageView dialogCha;

  @NonNull
  public final ImageView pageBackgroud;

  /**
   * Keeps the root apart from the children; getRoot hands it back typed as RConstraintLayout.
   */
  private DialogFuckShiyongBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView dialogBtnOk, @NonNull ImageView dialogCha,
      @NonNull ImageView pageBackgroud) {
    this.rootView = rootView;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogCha = dialogCha;
    this.pageBackgroud = pageBackgroud;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuckShiyongBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached and the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuckShiyongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the root is added once, by
    // the addView call below, not twice.
    View root = inflater.inflate(R.layout.dialog_fuck_shiyong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuckShiyongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_btn_ok;
      ImageView dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.dialog_cha;
      ImageView dialogCha = ViewBindings.findChildViewById(rootView, id);
      if (dialogCha == null) {
        break missingId;
      }

      id = R.id.page_backgroud;
      // If dialog_btn_ok and dialog_cha are found but page_backgroud is not, id still holds
      // R.id.page_backgroud when the block is left.
      ImageView pageBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (pageBackgroud == null) {
        break missingId;
      }

      return new DialogFuckShiyongBinding((RConstraintLayout) rootView, dialogBtnOk, dialogCha,
          pageBackgroud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the share dialog layout, whose root is an RLinearLayout, to its close and confirm image
 * views. inflate builds the view tree and passes it to bind. bind checks both views in order and
 * throws with the resource name of the first one that is absent.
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

import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;

public final class DialogShareWxVideoBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView dialogCloseBtn;

  @NonNull
  public final ImageView dialogOkBtn;

  private DialogShareWxVideoBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView dialogCloseBtn, @NonNull ImageView dialogOkBtn) {
    this.rootView = rootView;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogOkBtn = dialogOkBtn;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareWxVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareWxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind while parent still
    // supplies layout params. attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_share_wx_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareWxVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both images reports dialog_close_btn.
      id = R.id.dialog_close_btn;
      ImageView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_ok_btn;
      ImageView dialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkBtn == null) {
        break missingId;
      }

      // Casting to RLinearLayout fails with ClassCastException if the layout root is another type.
      return new DialogShareWxVideoBinding((RLinearLayout) rootView, dialogCloseBtn, dialogOkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_agree_to_private_confirmation_layout layout: an RRelativeLayout root with two
 * RTextView controls, a content TextView, a LinearLayout and a title TextView. Both inflate
 * overloads go through bind, which resolves btn_close, btn_confirm, content_tx, linear and
 * tv_title one by one and stops at the first that is absent. Only a full set reaches the private
 * constructor, so every public field is non-null once an instance exists. A missing view surfaces
 * as a NullPointerException carrying its resource name rather than as a null field.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class DialogAgreeToPrivateConfirmationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RRelativeLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final RTextView btnClose;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final TextView contentTx;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind, after checking every lookup, is the only way to build an instance.
   */
  private DialogAgreeToPrivateConfirmationLayoutBinding(@NonNull RRelativeLayout rootView,
      @NonNull RTextView btnClose, @NonNull RTextView btnConfirm, @NonNull TextView contentTx,
      @NonNull LinearLayout linear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.contentTx = contentTx;
    this.linear = linear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeToPrivateConfirmationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeToPrivateConfirmationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; it is added to parent below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agree_to_private_confirmation_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeToPrivateConfirmationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so the throw below can name the first id not found. Because the
    // order is fixed, a layout missing both btn_confirm and tv_title reports btn_confirm.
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

      // The cast throws ClassCastException if the root is not an RRelativeLayout, even when all
      // five children exist.
      return new DialogAgreeToPrivateConfirmationLayoutBinding((RRelativeLayout) rootView, btnClose,
          btnConfirm, contentTx, linear, tvTitle);
    }
    // getResourceName maps the stored id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

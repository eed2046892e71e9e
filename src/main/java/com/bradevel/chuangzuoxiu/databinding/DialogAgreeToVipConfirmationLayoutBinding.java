/*
 * Binds the dialog_agree_to_vip_confirmation_layout layout: an RRelativeLayout root with
 * btn_cancel, btn_confirm, content_tx and linear. inflate creates the hierarchy and always
 * finishes through bind. bind looks the four children up in order and builds the holder only when
 * none is missing. Every public field is then non-null for the holder's lifetime, and a missing
 * view is reported by resource name in a NullPointerException.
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

public final class DialogAgreeToVipConfirmationLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to RRelativeLayout, so the layout must keep that root type.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final RTextView btnCancel;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final TextView contentTx;

  @NonNull
  public final LinearLayout linear;

  private DialogAgreeToVipConfirmationLayoutBinding(@NonNull RRelativeLayout rootView,
      @NonNull RTextView btnCancel, @NonNull RTextView btnConfirm, @NonNull TextView contentTx,
      @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.contentTx = contentTx;
    this.linear = linear;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeToVipConfirmationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeToVipConfirmationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment is decided by the flag below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_agree_to_vip_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeToVipConfirmationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out leaves id on the first view not found; for
    // example, a missing content_tx means btn_cancel and btn_confirm were found and linear is
    // never searched.
    missingId: {
      id = R.id.btn_cancel;
      RTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      // Reached only when all four lookups succeed; the cast requires an RRelativeLayout root.
      return new DialogAgreeToVipConfirmationLayoutBinding((RRelativeLayout) rootView, btnCancel,
          btnConfirm, contentTx, linear);
    }
    // The message carries the full resource name of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

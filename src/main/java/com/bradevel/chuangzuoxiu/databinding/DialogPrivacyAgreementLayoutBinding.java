/*
 * Holds the cancel button, the OK button and the content text of the
 * dialog_privacy_agreement_layout layout. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the three ids in a fixed order and returns a binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id. getRoot
 * returns the root as an RLinearLayout.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class DialogPrivacyAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView dialogPrivacyAgreementBtnCancel;

  @NonNull
  public final RTextView dialogPrivacyAgreementBtnOk;

  @NonNull
  public final TextView dialogPrivacyAgreementContentTx;

  private DialogPrivacyAgreementLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView dialogPrivacyAgreementBtnCancel,
      @NonNull RTextView dialogPrivacyAgreementBtnOk,
      @NonNull TextView dialogPrivacyAgreementContentTx) {
    this.rootView = rootView;
    this.dialogPrivacyAgreementBtnCancel = dialogPrivacyAgreementBtnCancel;
    this.dialogPrivacyAgreementBtnOk = dialogPrivacyAgreementBtnOk;
    this.dialogPrivacyAgreementContentTx = dialogPrivacyAgreementContentTx;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog's own root, with the parent used only for layout
    // params, so bind sees the right view.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The cancel id is checked first, so if it and the content id are both absent, only the cancel
    // id is reported.
    missingId: {
      id = R.id.dialog_privacy_agreement_btn_cancel;
      // The cancel button is bound as a plain TextView, while the OK button below is an RTextView;
      // each field's type must match the view under its id.
      TextView dialogPrivacyAgreementBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyAgreementBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_agreement_btn_ok;
      RTextView dialogPrivacyAgreementBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyAgreementBtnOk == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_agreement_content_tx;
      TextView dialogPrivacyAgreementContentTx = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyAgreementContentTx == null) {
        break missingId;
      }

      // A root that is not an RLinearLayout fails this cast with ClassCastException.
      return new DialogPrivacyAgreementLayoutBinding((RLinearLayout) rootView,
          dialogPrivacyAgreementBtnCancel, dialogPrivacyAgreementBtnOk,
          dialogPrivacyAgreementContentTx);
    }
    // Resolves the failing id to its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

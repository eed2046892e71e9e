/*
 * Binds the dialog_link_download_guide layout: an RLinearLayout root containing an RTextView,
 * dialogBtnOk, and a TextView, tipsReminberTx. inflate creates the tree and passes it to bind,
 * which requires both children by id and reports the first missing one, dialog_btn_ok before
 * tips_reminber_tx, in a NullPointerException.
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

public final class DialogLinkDownloadGuideBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView dialogBtnOk;

  @NonNull
  public final TextView tipsReminberTx;

  /**
   * All three references are final and non-null, set once by bind.
   */
  private DialogLinkDownloadGuideBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView dialogBtnOk, @NonNull TextView tipsReminberTx) {
    this.rootView = rootView;
    this.dialogBtnOk = dialogBtnOk;
    this.tipsReminberTx = tipsReminberTx;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkDownloadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkDownloadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attachToRoot resolves the root's layout
    // attributes against that parent without adding it yet.
    View root = inflater.inflate(R.layout.dialog_link_download_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkDownloadGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_btn_ok;
      // The lookup is typed by assignment, so a view with this id that is not an RTextView fails
      // with a ClassCastException, not the missing-view exception.
      RTextView dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.tips_reminber_tx;
      TextView tipsReminberTx = ViewBindings.findChildViewById(rootView, id);
      if (tipsReminberTx == null) {
        break missingId;
      }

      return new DialogLinkDownloadGuideBinding((RLinearLayout) rootView, dialogBtnOk,
          tipsReminberTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the account selection dialog layout, so callers reach
 * them without repeated lookups. An instance comes from inflate, which builds the layout and hands
 * its root to bind, or from bind alone when the view tree already exists. bind resolves each
 * required child by id in a fixed order. It fails at the first one it cannot find, so every public
 * field is non-null once construction succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class DialogSelectDouyinAccountBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnAddAccount;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNoAccount;

  @NonNull
  public final RecyclerView rcyUserList;

  @NonNull
  public final RTextView tvAddAccount;

  @NonNull
  public final RTextView tvCopyLink;

  @NonNull
  public final TextView tvCopyTip;

  @NonNull
  public final TextView tvNoAccountTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind after every lookup has returned a view, which is why each argument can
   * be marked non-null.
   */
  private DialogSelectDouyinAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnAddAccount, @NonNull RTextView btnConfirm, @NonNull ImageView imgTips,
      @NonNull ImageView ivClose, @NonNull LinearLayout llNoAccount,
      @NonNull RecyclerView rcyUserList, @NonNull RTextView tvAddAccount,
      @NonNull RTextView tvCopyLink, @NonNull TextView tvCopyTip, @NonNull TextView tvNoAccountTips,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddAccount = btnAddAccount;
    this.btnConfirm = btnConfirm;
    this.imgTips = imgTips;
    this.ivClose = ivClose;
    this.llNoAccount = llNoAccount;
    this.rcyUserList = rcyUserList;
    this.tvAddAccount = tvAddAccount;
    this.tvCopyLink = tvCopyLink;
    this.tvCopyTip = tvCopyTip;
    this.tvNoAccountTips = tvNoAccountTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDouyinAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDouyinAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and bind needs that root; parent still supplies layout params. Attaching is done by hand
    // with addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_select_douyin_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDouyinAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Each step stores the id before searching, so the step order decides which missing view is
      // reported. For example, if both btn_add_account and tv_title are absent, only
      // btn_add_account appears in the message.
      id = R.id.btn_add_account;
      RTextView btnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_no_account;
      LinearLayout llNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (llNoAccount == null) {
        break missingId;
      }

      id = R.id.rcy_user_list;
      RecyclerView rcyUserList = ViewBindings.findChildViewById(rootView, id);
      if (rcyUserList == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      RTextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      RTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_copy_tip;
      TextView tvCopyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTip == null) {
        break missingId;
      }

      id = R.id.tv_no_account_tips;
      TextView tvNoAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccountTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogSelectDouyinAccountBinding((ConstraintLayout) rootView, btnAddAccount,
          btnConfirm, imgTips, ivClose, llNoAccount, rcyUserList, tvAddAccount, tvCopyLink,
          tvCopyTip, tvNoAccountTips, tvTips, tvTitle);
    }
    // Turns the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

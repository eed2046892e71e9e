/*
 * Gives activity code typed, non-null references to the views of the phone-binding layout so it
 * can reach its inputs, buttons and containers without repeated lookups. Both inflate overloads
 * build the view tree from the layout resource and pass the root to bind. bind resolves each
 * required child by id and either returns a fully populated instance or throws with the resource
 * name of the first view it could not find. Every reference is final and is fixed when bind runs.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final REditText activityLoginAuthCodeEdit;

  @NonNull
  public final RTextView activityLoginBtnOk;

  @NonNull
  public final ImageView activityLoginImgClose;

  @NonNull
  public final ImageView activityLoginInputAccountBtnClear;

  @NonNull
  public final EditText activityLoginInputAccountEdit;

  @NonNull
  public final RTextView activityLoginSendCodeBtn;

  @NonNull
  public final TextView activityLoginXyTx;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it, so no lookup
   * can fail for this field.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final View vSpace;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; arguments are positional, so views of the same type (two ImageViews, two
   * RTextViews) would compile even if swapped.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull REditText activityLoginAuthCodeEdit, @NonNull RTextView activityLoginBtnOk,
      @NonNull ImageView activityLoginImgClose, @NonNull ImageView activityLoginInputAccountBtnClear,
      @NonNull EditText activityLoginInputAccountEdit, @NonNull RTextView activityLoginSendCodeBtn,
      @NonNull TextView activityLoginXyTx, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llWechat, @NonNull RelativeLayout main, @NonNull TextView tvLoginTitle,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.activityLoginAuthCodeEdit = activityLoginAuthCodeEdit;
    this.activityLoginBtnOk = activityLoginBtnOk;
    this.activityLoginImgClose = activityLoginImgClose;
    this.activityLoginInputAccountBtnClear = activityLoginInputAccountBtnClear;
    this.activityLoginInputAccountEdit = activityLoginInputAccountEdit;
    this.activityLoginSendCodeBtn = activityLoginSendCodeBtn;
    this.activityLoginXyTx = activityLoginXyTx;
    this.llCode = llCode;
    this.llWechat = llWechat;
    this.main = main;
    this.tvLoginTitle = tvLoginTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created without a parent's layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater apply the parent's
    // layout params but still return the inflated root rather than the parent, so bind receives
    // the layout root; attaching is then done by hand, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block early, with id still naming the missing view; lookups
    // run in this fixed order and stop at the first gap, so each call reports only one missing
    // view.
    missingId: {
      id = R.id.activity_login_auth_code_edit;
      REditText activityLoginAuthCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginAuthCodeEdit == null) {
        break missingId;
      }

      id = R.id.activity_login_btn_ok;
      RTextView activityLoginBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBtnOk == null) {
        break missingId;
      }

      id = R.id.activity_login_img_close;
      ImageView activityLoginImgClose = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginImgClose == null) {
        break missingId;
      }

      id = R.id.activity_login_input_account_btn_clear;
      ImageView activityLoginInputAccountBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInputAccountBtnClear == null) {
        break missingId;
      }

      id = R.id.activity_login_input_account_edit;
      EditText activityLoginInputAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInputAccountEdit == null) {
        break missingId;
      }

      id = R.id.activity_login_send_code_btn;
      RTextView activityLoginSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginSendCodeBtn == null) {
        break missingId;
      }

      id = R.id.activity_login_xy_tx;
      TextView activityLoginXyTx = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginXyTx == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // The root itself serves as main; this cast and the one in the constructor call throw
      // ClassCastException, not the missing-view error, if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, activityLoginAuthCodeEdit,
          activityLoginBtnOk, activityLoginImgClose, activityLoginInputAccountBtnClear,
          activityLoginInputAccountEdit, activityLoginSendCodeBtn, activityLoginXyTx, llCode,
          llWechat, main, tvLoginTitle, vSpace);
    }
    // Example: if ll_code is absent, the seven earlier lookups pass, id is R.id.ll_code, and
    // getResourceName gives a package-qualified name ending in id/ll_code, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

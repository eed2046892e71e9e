/*
 * Binds the activity_login layout to typed references for thirteen child views plus its
 * RelativeLayout root. inflate produces the view tree and forwards its root to bind. bind finds
 * each child by id in a fixed order and throws on the first that is absent. The fields mix
 * platform widgets with REditText and RTextView types from an external widget library, so each id
 * in the layout must carry a view assignable to the field's type. The binding is created only
 * through bind, and every field is final.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityLoginBinding implements ViewBinding {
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
  public final CheckBox cbLogin;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Same object as rootView; bind sets both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Typed as plain View, so any view class carrying v_space satisfies this lookup.
   */
  @NonNull
  public final View vSpace;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull REditText activityLoginAuthCodeEdit, @NonNull RTextView activityLoginBtnOk,
      @NonNull ImageView activityLoginImgClose,
      @NonNull ImageView activityLoginInputAccountBtnClear,
      @NonNull EditText activityLoginInputAccountEdit, @NonNull RTextView activityLoginSendCodeBtn,
      @NonNull TextView activityLoginXyTx, @NonNull CheckBox cbLogin, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llWechat, @NonNull RelativeLayout main,
      @NonNull TextView tvLoginOther, @NonNull TextView tvLoginTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.activityLoginAuthCodeEdit = activityLoginAuthCodeEdit;
    this.activityLoginBtnOk = activityLoginBtnOk;
    this.activityLoginImgClose = activityLoginImgClose;
    this.activityLoginInputAccountBtnClear = activityLoginInputAccountBtnClear;
    this.activityLoginInputAccountEdit = activityLoginInputAccountEdit;
    this.activityLoginSendCodeBtn = activityLoginSendCodeBtn;
    this.activityLoginXyTx = activityLoginXyTx;
    this.cbLogin = cbLogin;
    this.llCode = llCode;
    this.llWechat = llWechat;
    this.main = main;
    this.tvLoginOther = tvLoginOther;
    this.tvLoginTitle = tvLoginTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so layout parameters come only from the layout itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent, because attachToRoot is false;
    // this is the view bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation requires parent to be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Thirteen lookups share id. Each assignment precedes its search, so a break leaves id at the
    // first missing view. If ll_code and v_space were both absent, only ll_code would be reported,
    // because the block exits there.
    missingId: {
      id = R.id.activity_login_auth_code_edit;
      // The generic return is cast to REditText on assignment; a plain EditText with this id would
      // throw ClassCastException, not the missing-view error.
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

      id = R.id.cb_login;
      // A view with the cb_login id that is not a CheckBox fails at this assignment.
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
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

      // Placed between lookups but independent of them; a root that is not a RelativeLayout throws
      // ClassCastException here after ten successful lookups.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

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

      return new ActivityLoginBinding((RelativeLayout) rootView, activityLoginAuthCodeEdit,
          activityLoginBtnOk, activityLoginImgClose, activityLoginInputAccountBtnClear,
          activityLoginInputAccountEdit, activityLoginSendCodeBtn, activityLoginXyTx, cbLogin,
          llCode, llWechat, main, tvLoginOther, tvLoginTitle, vSpace);
    }
    // Entered only after a break, so the message always names exactly one id, the first one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

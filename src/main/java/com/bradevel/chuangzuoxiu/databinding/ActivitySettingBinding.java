/*
 * Binds the settings screen's layout to typed references: fifteen children looked up by id, plus
 * main, which is the LinearLayout root itself. Control runs from inflate to bind to the private
 * constructor. inflate builds R.layout.activity_setting, and bind finds each child among the
 * root's descendants and passes them all to the constructor. No field is optional: if any one id
 * is absent, bind throws a NullPointerException carrying that id's resource name instead of
 * returning a partial binding. Once bound, reading a view is a plain field access with no further
 * lookup.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

/**
 * Each field's type is the declared view class, such as RTextView, RImageView, Toolbar or Switch,
 * so callers use the references without casting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. The same object is also the public field main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityNotify;

  @NonNull
  public final TextView activitySetBindPhoneNum;

  @NonNull
  public final RelativeLayout activitySetBindPhoneRela;

  @NonNull
  public final TextView activitySetBindWechatNum;

  @NonNull
  public final RelativeLayout activitySetBindWechatRela;

  @NonNull
  public final RTextView activitySetBtnLoginOut;

  @NonNull
  public final RelativeLayout activitySetMoreRela;

  @NonNull
  public final RImageView activitySetUserHead;

  @NonNull
  public final TextView activitySetUserId;

  @NonNull
  public final TextView activitySetUserName;

  @NonNull
  public final TextView activitySetUserName2;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar mtoolbar;

  @NonNull
  public final TextView mtoolbarTitle;

  @NonNull
  public final Switch stHighRate;

  @NonNull
  public final TextView tvCommissionTip;

  /**
   * Private: the only caller is bind, which has already checked every argument for null before
   * calling it.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityNotify, @NonNull TextView activitySetBindPhoneNum,
      @NonNull RelativeLayout activitySetBindPhoneRela, @NonNull TextView activitySetBindWechatNum,
      @NonNull RelativeLayout activitySetBindWechatRela,
      @NonNull RTextView activitySetBtnLoginOut, @NonNull RelativeLayout activitySetMoreRela,
      @NonNull RImageView activitySetUserHead, @NonNull TextView activitySetUserId,
      @NonNull TextView activitySetUserName, @NonNull TextView activitySetUserName2,
      @NonNull LinearLayout main, @NonNull Toolbar mtoolbar, @NonNull TextView mtoolbarTitle,
      @NonNull Switch stHighRate, @NonNull TextView tvCommissionTip) {
    this.rootView = rootView;
    this.activityNotify = activityNotify;
    this.activitySetBindPhoneNum = activitySetBindPhoneNum;
    this.activitySetBindPhoneRela = activitySetBindPhoneRela;
    this.activitySetBindWechatNum = activitySetBindWechatNum;
    this.activitySetBindWechatRela = activitySetBindWechatRela;
    this.activitySetBtnLoginOut = activitySetBtnLoginOut;
    this.activitySetMoreRela = activitySetMoreRela;
    this.activitySetUserHead = activitySetUserHead;
    this.activitySetUserId = activitySetUserId;
    this.activitySetUserName = activitySetUserName;
    this.activitySetUserName2 = activitySetUserName2;
    this.main = main;
    this.mtoolbar = mtoolbar;
    this.mtoolbarTitle = mtoolbarTitle;
    this.stHighRate = stHighRate;
    this.tvCommissionTip = tvCommissionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen's own content: no parent and no attachment.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, the view is
    // added by hand with addView before bind runs, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow field order, from activity_notify to tv_commission_tip, so the exception
    // reports the earliest missing id in that order. For example, if both mtoolbar and
    // st_high_rate are missing, only mtoolbar is named.
    missingId: {
      id = R.id.activity_notify;
      // findChildViewById searches beneath rootView and returns null rather than throwing when the
      // id is absent. That is what lets each step test its result and break.
      RelativeLayout activityNotify = ViewBindings.findChildViewById(rootView, id);
      if (activityNotify == null) {
        break missingId;
      }

      id = R.id.activity_set_bind_phone_num;
      TextView activitySetBindPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (activitySetBindPhoneNum == null) {
        break missingId;
      }

      id = R.id.activity_set_bind_phone_rela;
      RelativeLayout activitySetBindPhoneRela = ViewBindings.findChildViewById(rootView, id);
      if (activitySetBindPhoneRela == null) {
        break missingId;
      }

      id = R.id.activity_set_bind_wechat_num;
      TextView activitySetBindWechatNum = ViewBindings.findChildViewById(rootView, id);
      if (activitySetBindWechatNum == null) {
        break missingId;
      }

      id = R.id.activity_set_bind_wechat_rela;
      RelativeLayout activitySetBindWechatRela = ViewBindings.findChildViewById(rootView, id);
      if (activitySetBindWechatRela == null) {
        break missingId;
      }

      id = R.id.activity_set_btn_login_out;
      RTextView activitySetBtnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (activitySetBtnLoginOut == null) {
        break missingId;
      }

      id = R.id.activity_set_more_rela;
      RelativeLayout activitySetMoreRela = ViewBindings.findChildViewById(rootView, id);
      if (activitySetMoreRela == null) {
        break missingId;
      }

      id = R.id.activity_set_user_head;
      RImageView activitySetUserHead = ViewBindings.findChildViewById(rootView, id);
      if (activitySetUserHead == null) {
        break missingId;
      }

      id = R.id.activity_set_user_id;
      TextView activitySetUserId = ViewBindings.findChildViewById(rootView, id);
      if (activitySetUserId == null) {
        break missingId;
      }

      id = R.id.activity_set_user_name;
      TextView activitySetUserName = ViewBindings.findChildViewById(rootView, id);
      if (activitySetUserName == null) {
        break missingId;
      }

      id = R.id.activity_set_user_name_2;
      TextView activitySetUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySetUserName2 == null) {
        break missingId;
      }

      // main is the root cast directly, not a lookup. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view NullPointerException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mtoolbar;
      Toolbar mtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbar == null) {
        break missingId;
      }

      id = R.id.mtoolbar_title;
      TextView mtoolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbarTitle == null) {
        break missingId;
      }

      id = R.id.st_high_rate;
      // The generic result of findChildViewById is cast on assignment, so the st_high_rate view
      // must be a Switch or a subclass of it. A view of another class throws ClassCastException.
      Switch stHighRate = ViewBindings.findChildViewById(rootView, id);
      if (stHighRate == null) {
        break missingId;
      }

      id = R.id.tv_commission_tip;
      TextView tvCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTip == null) {
        break missingId;
      }

      // All fifteen lookups succeeded by this point, so the constructor receives no nulls and the
      // @NonNull annotations on the fields hold.
      return new ActivitySettingBinding((LinearLayout) rootView, activityNotify,
          activitySetBindPhoneNum, activitySetBindPhoneRela, activitySetBindWechatNum,
          activitySetBindWechatRela, activitySetBtnLoginOut, activitySetMoreRela, activitySetUserHead,
          activitySetUserId, activitySetUserName, activitySetUserName2, main, mtoolbar, mtoolbarTitle,
          stHighRate, tvCommissionTip);
    }
    // Only a break reaches this line. id then holds the id of the failing lookup, converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

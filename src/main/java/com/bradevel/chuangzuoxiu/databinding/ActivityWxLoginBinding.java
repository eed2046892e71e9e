/*
 * Binds the activity_wx_login layout to nine typed, non-null view fields under a ConstraintLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind looks up eight
 * children by ID and stops at the first absent one with a NullPointerException naming it.
 * Otherwise it wraps the references in one instance, and getRoot() and main return the same root
 * object.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityWxLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityLoginImgClose;

  @NonNull
  public final TextView activityLoginXyTx;

  /**
   * The checked state lives on the CheckBox itself, so reading it here reflects whatever was last
   * set on this tree's view.
   */
  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final ImageView imgLogo;

  /**
   * RLinearLayout comes from the com.ruffian widget library. The found view must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RLinearLayout lienarPhoneLogin;

  @NonNull
  public final RLinearLayout lienarWxLogin;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txHelpFeedback;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityWxLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityLoginImgClose, @NonNull TextView activityLoginXyTx,
      @NonNull CheckBox cbLogin, @NonNull ImageView imgLogo,
      @NonNull RLinearLayout lienarPhoneLogin, @NonNull RLinearLayout lienarWxLogin,
      @NonNull LinearLayout llOther, @NonNull ConstraintLayout main,
      @NonNull TextView txHelpFeedback) {
    this.rootView = rootView;
    this.activityLoginImgClose = activityLoginImgClose;
    this.activityLoginXyTx = activityLoginXyTx;
    this.cbLogin = cbLogin;
    this.imgLogo = imgLogo;
    this.lienarPhoneLogin = lienarPhoneLogin;
    this.lienarWxLogin = lienarWxLogin;
    this.llOther = llOther;
    this.main = main;
    this.txHelpFeedback = txHelpFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root, not parent. Attaching, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.activity_login_img_close;
      ImageView activityLoginImgClose = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginImgClose == null) {
        break missingId;
      }

      id = R.id.activity_login_xy_tx;
      TextView activityLoginXyTx = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginXyTx == null) {
        break missingId;
      }

      id = R.id.cb_login;
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lienar_phone_login;
      RLinearLayout lienarPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (lienarPhoneLogin == null) {
        break missingId;
      }

      id = R.id.lienar_wx_login;
      RLinearLayout lienarWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (lienarWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      // The root is cast only after seven lookups, so a missing child among the first seven is
      // reported before a wrong root type is detected.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tx_help_feedback;
      TextView txHelpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txHelpFeedback == null) {
        break missingId;
      }

      // Reached only when every one of the eight lookups has matched.
      return new ActivityWxLoginBinding((ConstraintLayout) rootView, activityLoginImgClose,
          activityLoginXyTx, cbLogin, imgLogo, lienarPhoneLogin, lienarWxLogin, llOther, main,
          txHelpFeedback);
    }
    // Example: with img_logo absent, the three lookups before it have matched and id holds
    // R.id.img_logo, so its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

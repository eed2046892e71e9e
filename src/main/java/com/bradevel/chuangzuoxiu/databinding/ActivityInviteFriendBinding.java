/*
 * Binds the activity_invite_friend layout, whose root is a ConstraintLayout. inflate turns the
 * layout into a view tree, optionally attaches it to a parent, and hands it to bind. bind checks
 * eleven child ids in a fixed order and only then creates the binding through the private
 * constructor; the first id not found ends the process with an exception naming it. The root also
 * serves as the main field.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.youth.banner.Banner;

public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the imported Banner widget, so bind needs a view of that class under invite_banner or
   * the lookup's cast fails.
   */
  @NonNull
  public final Banner inviteBanner;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final LinearLayout llSavePhoto;

  @NonNull
  public final LinearLayout llWechatFriend;

  /**
   * Holds the same ConstraintLayout as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final RecyclerView rcvSlogan;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RTextView tvCopyCode;

  /**
   * Only bind calls this, after checking every view. Five parameters share the LinearLayout type,
   * so swapping two arguments would compile but attach the wrong view to a field.
   */
  private ActivityInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner inviteBanner, @NonNull TextView inviteCode, @NonNull LinearLayout llCopyLink,
      @NonNull LinearLayout llInviteCode, @NonNull LinearLayout llMoment,
      @NonNull LinearLayout llSavePhoto, @NonNull LinearLayout llWechatFriend,
      @NonNull ConstraintLayout main, @NonNull ImageView pageClose,
      @NonNull RecyclerView rcvSlogan, @NonNull RelativeLayout rlTitle,
      @NonNull RTextView tvCopyCode) {
    this.rootView = rootView;
    this.inviteBanner = inviteBanner;
    this.inviteCode = inviteCode;
    this.llCopyLink = llCopyLink;
    this.llInviteCode = llInviteCode;
    this.llMoment = llMoment;
    this.llSavePhoto = llSavePhoto;
    this.llWechatFriend = llWechatFriend;
    this.main = main;
    this.pageClose = pageClose;
    this.rcvSlogan = rcvSlogan;
    this.rlTitle = rlTitle;
    this.tvCopyCode = tvCopyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   * When non-null, parent still shapes the root's layout params even if the root is not attached.
   */
  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup first stores its id in id, so when a view is absent the break leaves exactly
    // that id for the message below.
    missingId: {
      id = R.id.invite_banner;
      Banner inviteBanner = ViewBindings.findChildViewById(rootView, id);
      if (inviteBanner == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      LinearLayout llMoment = ViewBindings.findChildViewById(rootView, id);
      if (llMoment == null) {
        break missingId;
      }

      id = R.id.ll_save_photo;
      LinearLayout llSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSavePhoto == null) {
        break missingId;
      }

      id = R.id.ll_wechat_friend;
      LinearLayout llWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (llWechatFriend == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, because findChildViewById skips the root itself.
      // It sits after the seven lookups above, so a root of another type passes those checks and
      // then throws ClassCastException here, before page_close is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.rcv_slogan;
      RecyclerView rcvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (rcvSlogan == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      RTextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      // The cast for the root field cannot fail here, because the same cast already succeeded for
      // main.
      return new ActivityInviteFriendBinding((ConstraintLayout) rootView, inviteBanner, inviteCode,
          llCopyLink, llInviteCode, llMoment, llSavePhoto, llWechatFriend, main, pageClose,
          rcvSlogan, rlTitle, tvCopyCode);
    }
    // Example: if all views up to ll_moment exist but ll_save_photo is absent, id holds
    // R.id.ll_save_photo, and the thrown message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

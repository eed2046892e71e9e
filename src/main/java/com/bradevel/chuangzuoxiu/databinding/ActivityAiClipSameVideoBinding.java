/*
 * Binds the AI clip-same-video screen to typed view references. inflate inflates
 * R.layout.activity_ai_clip_same_video and passes the root to bind. bind looks up each required
 * child in a fixed sequence and throws a NullPointerException naming the first ID it cannot find.
 * The finished object holds final references to the root ConstraintLayout and its children,
 * including custom RTextView, RImageView and RLinearLayout widgets, so screen code uses fields
 * instead of repeated findViewById calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

/**
 * One instance corresponds to one inflated tree; its references are set once and never reassigned.
 */
public final class ActivityAiClipSameVideoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, so callers use the typed ConstraintLayout root without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAiClipSameVideoBtnClear;

  @NonNull
  public final RTextView activityAiClipSameVideoBtnCopy;

  @NonNull
  public final RTextView activityBtnFailRepeat;

  @NonNull
  public final RTextView activityTuijianGetUrlBtn;

  @NonNull
  public final RImageView activityTuijianImg;

  @NonNull
  public final TextView activityTuijianTitle;

  @NonNull
  public final RLinearLayout btnClipSame;

  @NonNull
  public final LinearLayout downloadFaileLinear;

  /**
   * A nested ConstraintLayout found by its own ID, unlike main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout downloadGroup;

  @NonNull
  public final LinearLayout downloadSuccessLinear;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final ImageView howGetUrlBtn;

  @NonNull
  public final RLinearLayout llGetUrl;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child, so this can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final TextView progressTx;

  @NonNull
  public final TextView progressTxNum;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final TextView titleVideoFeed;

  @NonNull
  public final TextView titleVideoHelp;

  @NonNull
  public final TextView tvFailTip;

  /**
   * Despite its prefix, this is typed as ImageView, so only image methods apply to it.
   */
  @NonNull
  public final ImageView tvLearnTip;

  /**
   * Typed as plain View, so bind accepts any widget class with this ID, and callers get only View
   * methods such as visibility.
   */
  @NonNull
  public final View vStep2;

  /**
   * Private, so instances are built only by bind after every argument has been found non-null.
   */
  private ActivityAiClipSameVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAiClipSameVideoBtnClear,
      @NonNull RTextView activityAiClipSameVideoBtnCopy, @NonNull RTextView activityBtnFailRepeat,
      @NonNull RTextView activityTuijianGetUrlBtn, @NonNull RImageView activityTuijianImg,
      @NonNull TextView activityTuijianTitle, @NonNull RLinearLayout btnClipSame,
      @NonNull LinearLayout downloadFaileLinear, @NonNull ConstraintLayout downloadGroup,
      @NonNull LinearLayout downloadSuccessLinear, @NonNull EditText etLink,
      @NonNull ImageView howGetUrlBtn, @NonNull RLinearLayout llGetUrl,
      @NonNull LinearLayout llTitle, @NonNull ConstraintLayout main,
      @NonNull ImageView pageCloseImg, @NonNull TextView progressTx,
      @NonNull TextView progressTxNum, @NonNull RelativeLayout rlTitle, @NonNull TextView titleTx,
      @NonNull TextView titleVideoFeed, @NonNull TextView titleVideoHelp,
      @NonNull TextView tvFailTip, @NonNull ImageView tvLearnTip, @NonNull View vStep2) {
    this.rootView = rootView;
    this.activityAiClipSameVideoBtnClear = activityAiClipSameVideoBtnClear;
    this.activityAiClipSameVideoBtnCopy = activityAiClipSameVideoBtnCopy;
    this.activityBtnFailRepeat = activityBtnFailRepeat;
    this.activityTuijianGetUrlBtn = activityTuijianGetUrlBtn;
    this.activityTuijianImg = activityTuijianImg;
    this.activityTuijianTitle = activityTuijianTitle;
    this.btnClipSame = btnClipSame;
    this.downloadFaileLinear = downloadFaileLinear;
    this.downloadGroup = downloadGroup;
    this.downloadSuccessLinear = downloadSuccessLinear;
    this.etLink = etLink;
    this.howGetUrlBtn = howGetUrlBtn;
    this.llGetUrl = llGetUrl;
    this.llTitle = llTitle;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.progressTx = progressTx;
    this.progressTxNum = progressTxNum;
    this.rlTitle = rlTitle;
    this.titleTx = titleTx;
    this.titleVideoFeed = titleVideoFeed;
    this.titleVideoHelp = titleVideoHelp;
    this.tvFailTip = tvFailTip;
    this.tvLearnTip = tvLearnTip;
    this.vStep2 = vStep2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityAiClipSameVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityAiClipSameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so inflate returns the layout root and not the parent;
    // attaching happens separately so that bind receives the right view.
    View root = inflater.inflate(R.layout.activity_ai_clip_same_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiClipSameVideoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step writes the ID into id before checking the result, so a break
    // leaves id naming the missing view, and only a fully successful pass returns.
    missingId: {
      id = R.id.activity_ai_clip_same_video_btn_clear;
      TextView activityAiClipSameVideoBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (activityAiClipSameVideoBtnClear == null) {
        break missingId;
      }

      id = R.id.activity_ai_clip_same_video_btn_copy;
      RTextView activityAiClipSameVideoBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (activityAiClipSameVideoBtnCopy == null) {
        break missingId;
      }

      id = R.id.activity_btn_fail_repeat;
      RTextView activityBtnFailRepeat = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnFailRepeat == null) {
        break missingId;
      }

      id = R.id.activity_tuijian_get_url_btn;
      RTextView activityTuijianGetUrlBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityTuijianGetUrlBtn == null) {
        break missingId;
      }

      id = R.id.activity_tuijian_img;
      RImageView activityTuijianImg = ViewBindings.findChildViewById(rootView, id);
      if (activityTuijianImg == null) {
        break missingId;
      }

      id = R.id.activity_tuijian_title;
      TextView activityTuijianTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTuijianTitle == null) {
        break missingId;
      }

      id = R.id.btn_clip_same;
      RLinearLayout btnClipSame = ViewBindings.findChildViewById(rootView, id);
      if (btnClipSame == null) {
        break missingId;
      }

      id = R.id.download_faile_linear;
      LinearLayout downloadFaileLinear = ViewBindings.findChildViewById(rootView, id);
      if (downloadFaileLinear == null) {
        break missingId;
      }

      id = R.id.download_group;
      ConstraintLayout downloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadGroup == null) {
        break missingId;
      }

      id = R.id.download_success_linear;
      LinearLayout downloadSuccessLinear = ViewBindings.findChildViewById(rootView, id);
      if (downloadSuccessLinear == null) {
        break missingId;
      }

      id = R.id.et_link;
      // Found like any other child: findChildViewById searches the root's descendants, so the
      // EditText may sit inside a nested container.
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.how_get_url_btn;
      ImageView howGetUrlBtn = ViewBindings.findChildViewById(rootView, id);
      if (howGetUrlBtn == null) {
        break missingId;
      }

      id = R.id.ll_get_url;
      RLinearLayout llGetUrl = ViewBindings.findChildViewById(rootView, id);
      if (llGetUrl == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is this ConstraintLayout, so the cast replaces a lookup; inflating a layout whose
      // root is another type would throw ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.progress_tx;
      TextView progressTx = ViewBindings.findChildViewById(rootView, id);
      if (progressTx == null) {
        break missingId;
      }

      id = R.id.progress_tx_num;
      TextView progressTxNum = ViewBindings.findChildViewById(rootView, id);
      if (progressTxNum == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.title_video_feed;
      TextView titleVideoFeed = ViewBindings.findChildViewById(rootView, id);
      if (titleVideoFeed == null) {
        break missingId;
      }

      id = R.id.title_video_help;
      TextView titleVideoHelp = ViewBindings.findChildViewById(rootView, id);
      if (titleVideoHelp == null) {
        break missingId;
      }

      id = R.id.tv_fail_tip;
      TextView tvFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTip == null) {
        break missingId;
      }

      id = R.id.tv_learn_tip;
      ImageView tvLearnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTip == null) {
        break missingId;
      }

      id = R.id.v_step_2;
      // Last lookup in the sequence. Order decides the error message: if both et_link and v_step_2
      // were absent, the break at et_link would name et_link, and v_step_2 would never be checked.
      View vStep2 = ViewBindings.findChildViewById(rootView, id);
      if (vStep2 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the root is passed twice, once as
      // rootView and once as main.
      return new ActivityAiClipSameVideoBinding((ConstraintLayout) rootView,
          activityAiClipSameVideoBtnClear, activityAiClipSameVideoBtnCopy, activityBtnFailRepeat,
          activityTuijianGetUrlBtn, activityTuijianImg, activityTuijianTitle, btnClipSame,
          downloadFaileLinear, downloadGroup, downloadSuccessLinear, etLink, howGetUrlBtn,
          llGetUrl, llTitle, main, pageCloseImg, progressTx, progressTxNum, rlTitle, titleTx,
          titleVideoFeed, titleVideoHelp, tvFailTip, tvLearnTip, vStep2);
    }
    // Runs only after a break. id holds the first missing ID, and getResourceName turns it into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

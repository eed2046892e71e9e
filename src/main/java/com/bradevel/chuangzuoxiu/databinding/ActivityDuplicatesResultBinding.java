/*
 * Gives typed, non-null access to the views of the activity_duplicates_result layout through
 * public final fields. A caller gets an instance from inflate, which builds the tree from the
 * layout resource and passes it to bind, or from bind on a tree built elsewhere. bind looks up 22
 * ids in a fixed order. It either passes every view to the private constructor or throws a
 * NullPointerException naming the first id it could not find, so a returned binding never holds a
 * null view. The root must be a RelativeLayout, because bind casts it for both rootView and main.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.BlackLinePreviewView;
import com.bradevel.chuangzuoxiu.ui.views.video.DefaultPlayControlView;

/**
 * Holds one field per looked-up view plus the root. Instances come only from bind, since the
 * constructor is private.
 */
public final class ActivityDuplicatesResultBinding implements ViewBinding {
  /**
   * The top of the tree that bind received. It is returned by getRoot and is the same object as
   * main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView activityBtnSaveVideo;

  @NonNull
  public final ImageView activityPlayStatusImg;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final BlackLinePreviewView blackPreviewView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final LinearLayout bottomGroupFromPreview;

  @NonNull
  public final RTextView btnSaveVideoFromPreview;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout ctCheckDouyin;

  @NonNull
  public final ImageView ivCloseDouyin;

  /**
   * Not found by id: bind assigns the root itself here, so main and getRoot() refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final FrameLayout rlPreview;

  @NonNull
  public final RTextView shareDouyinFromPreview;

  @NonNull
  public final RelativeLayout titleGroup;

  @NonNull
  public final DefaultPlayControlView topPlayControlView;

  @NonNull
  public final RTextView tvCopy;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final RTextView tvOpen;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vMask;

  @NonNull
  public final FrameLayout viewFrameLayout;

  /**
   * Called only from bind after every lookup succeeded, so each argument is non-null. The
   * parameter order must match the argument order in bind's call.
   */
  private ActivityDuplicatesResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView activityBtnSaveVideo, @NonNull ImageView activityPlayStatusImg,
      @NonNull ImageView bgImg, @NonNull BlackLinePreviewView blackPreviewView,
      @NonNull LinearLayout bottomGroup, @NonNull LinearLayout bottomGroupFromPreview,
      @NonNull RTextView btnSaveVideoFromPreview, @NonNull CardView cardView,
      @NonNull ConstraintLayout ctCheckDouyin, @NonNull ImageView ivCloseDouyin,
      @NonNull RelativeLayout main, @NonNull ImageView pageCloseImg, @NonNull FrameLayout rlPreview,
      @NonNull RTextView shareDouyinFromPreview, @NonNull RelativeLayout titleGroup,
      @NonNull DefaultPlayControlView topPlayControlView, @NonNull RTextView tvCopy,
      @NonNull TextView tvIntro, @NonNull RTextView tvOpen, @NonNull TextView tvSave,
      @NonNull TextView tvTips, @NonNull View vMask, @NonNull FrameLayout viewFrameLayout) {
    this.rootView = rootView;
    this.activityBtnSaveVideo = activityBtnSaveVideo;
    this.activityPlayStatusImg = activityPlayStatusImg;
    this.bgImg = bgImg;
    this.blackPreviewView = blackPreviewView;
    this.bottomGroup = bottomGroup;
    this.bottomGroupFromPreview = bottomGroupFromPreview;
    this.btnSaveVideoFromPreview = btnSaveVideoFromPreview;
    this.cardView = cardView;
    this.ctCheckDouyin = ctCheckDouyin;
    this.ivCloseDouyin = ivCloseDouyin;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.rlPreview = rlPreview;
    this.shareDouyinFromPreview = shareDouyinFromPreview;
    this.titleGroup = titleGroup;
    this.topPlayControlView = topPlayControlView;
    this.tvCopy = tvCopy;
    this.tvIntro = tvIntro;
    this.tvOpen = tvOpen;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.vMask = vMask;
    this.viewFrameLayout = viewFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicatesResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicatesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true. With true it would return
    // the parent instead of the layout root, and bind would then cast and search the wrong view.
    // The parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_duplicates_result, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws a
      // NullPointerException. A null parent is fine when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicatesResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are absent the error names the earliest
      // one. For example, with both bg_img and tv_tips gone, the message names bg_img.
      id = R.id.activity_btn_save_video;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. Its result is cast to the variable's type, so a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      RTextView activityBtnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnSaveVideo == null) {
        break missingId;
      }

      id = R.id.activity_play_status_img;
      ImageView activityPlayStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayStatusImg == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.black_previewView;
      BlackLinePreviewView blackPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (blackPreviewView == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.bottom_group_from_preview;
      LinearLayout bottomGroupFromPreview = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroupFromPreview == null) {
        break missingId;
      }

      id = R.id.btn_save_video_from_preview;
      RTextView btnSaveVideoFromPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideoFromPreview == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ct_check_douyin;
      ConstraintLayout ctCheckDouyin = ViewBindings.findChildViewById(rootView, id);
      if (ctCheckDouyin == null) {
        break missingId;
      }

      id = R.id.iv_close_douyin;
      ImageView ivCloseDouyin = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDouyin == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any type other than RelativeLayout
      // throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      FrameLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.share_douyin_from_preview;
      RTextView shareDouyinFromPreview = ViewBindings.findChildViewById(rootView, id);
      if (shareDouyinFromPreview == null) {
        break missingId;
      }

      id = R.id.title_group;
      RelativeLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.top_play_control_view;
      DefaultPlayControlView topPlayControlView = ViewBindings.findChildViewById(rootView, id);
      if (topPlayControlView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      RTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_open;
      RTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.view_frame_layout;
      FrameLayout viewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewFrameLayout == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view. rootView is cast again for the rootView
      // field, so rootView and main hold the same object.
      return new ActivityDuplicatesResultBinding((RelativeLayout) rootView, activityBtnSaveVideo,
          activityPlayStatusImg, bgImg, blackPreviewView, bottomGroup, bottomGroupFromPreview,
          btnSaveVideoFromPreview, cardView, ctCheckDouyin, ivCloseDouyin, main, pageCloseImg,
          rlPreview, shareDouyinFromPreview, titleGroup, topPlayControlView, tvCopy, tvIntro, tvOpen,
          tvSave, tvTips, vMask, viewFrameLayout);
    }
    // This is reached only through a break, so id still holds the id whose lookup failed.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding. A caller that must cope with a layout lacking
    // one of these views has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_export_success layout, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree and
 * hands it to bind, or calls bind directly on a tree it already has. bind finds each of the 23
 * child views by id and passes them, with the root, to the private constructor. The root itself
 * doubles as baseView, so getRoot and baseView return the same ConstraintLayout. If a required
 * child is absent, bind throws rather than return a binding with a null field.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps pointing at the views it was built with.
 */
public final class FragmentExportSuccessBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that bind casts and stores as
   * baseView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root view here, so this is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout baseView;

  @NonNull
  public final LinearLayout bottomShare;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ConstraintLayout ctCheckDouyin;

  @NonNull
  public final Button exportDone;

  @NonNull
  public final Button exportShare;

  @NonNull
  public final TextView fx;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCloseDouyin;

  @NonNull
  public final LinearLayout shareLinearDouyin;

  @NonNull
  public final LinearLayout shareLinearMore;

  @NonNull
  public final LinearLayout shareLinearPyq;

  @NonNull
  public final LinearLayout shareLinearWechat;

  @NonNull
  public final RTextView tvCopy;

  @NonNull
  public final TextView tvExportSuccess;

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
  public final RImageView videoCover;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final ImageView videoPlayButton;

  @NonNull
  public final RFrameLayout videoView;

  /**
   * Only stores the references and does no lookup or checking, so it relies on bind to pass views
   * that were all found.
   */
  private FragmentExportSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseView, @NonNull LinearLayout bottomShare,
      @NonNull ConstraintLayout coverLayout, @NonNull ConstraintLayout ctCheckDouyin,
      @NonNull Button exportDone, @NonNull Button exportShare, @NonNull TextView fx,
      @NonNull Guideline guideline, @NonNull ImageView ivCloseDouyin,
      @NonNull LinearLayout shareLinearDouyin, @NonNull LinearLayout shareLinearMore,
      @NonNull LinearLayout shareLinearPyq, @NonNull LinearLayout shareLinearWechat,
      @NonNull RTextView tvCopy, @NonNull TextView tvExportSuccess, @NonNull TextView tvIntro,
      @NonNull RTextView tvOpen, @NonNull TextView tvSave, @NonNull TextView tvTips,
      @NonNull View vMask, @NonNull RImageView videoCover, @NonNull ConstraintLayout videoLayout,
      @NonNull ImageView videoPlayButton, @NonNull RFrameLayout videoView) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.bottomShare = bottomShare;
    this.coverLayout = coverLayout;
    this.ctCheckDouyin = ctCheckDouyin;
    this.exportDone = exportDone;
    this.exportShare = exportShare;
    this.fx = fx;
    this.guideline = guideline;
    this.ivCloseDouyin = ivCloseDouyin;
    this.shareLinearDouyin = shareLinearDouyin;
    this.shareLinearMore = shareLinearMore;
    this.shareLinearPyq = shareLinearPyq;
    this.shareLinearWechat = shareLinearWechat;
    this.tvCopy = tvCopy;
    this.tvExportSuccess = tvExportSuccess;
    this.tvIntro = tvIntro;
    this.tvOpen = tvOpen;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.vMask = vMask;
    this.videoCover = videoCover;
    this.videoLayout = videoLayout;
    this.videoPlayButton = videoPlayButton;
    this.videoView = videoView;
  }

  /**
   * Typed as ConstraintLayout so callers need no cast; for this layout the same object is also in
   * baseView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created with no parent and is not attached
   * anywhere, so the caller must add it to a container.
   */
  @NonNull
  public static FragmentExportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentExportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always handing false to LayoutInflater lets the parent build the root's
    // layout params without attaching it; attaching then happens once, by hand, below.
    View root = inflater.inflate(R.layout.fragment_export_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating does not check that the ids exist; bind does, so a layout lacking one of the views
    // fails here, naming that view.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all the required ids. Lookups
   * run in field order, and only the first id that is not found is reported.
   */
  @NonNull
  public static FragmentExportSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in "id".
    int id;
    missingId: {
      // The root is reused rather than looked up, so a root of another type throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout baseView = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that, after a break, id names the view that failed.
      // For example, if bottom_share is found but cover_layout is not, id holds R.id.cover_layout
      // when the block exits.
      id = R.id.bottom_share;
      // findChildViewById gives null when nothing under rootView has this id. Its generic result
      // is cast to LinearLayout on assignment, so a view of another type with this id throws
      // ClassCastException before the null check is reached.
      LinearLayout bottomShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomShare == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.ct_check_douyin;
      ConstraintLayout ctCheckDouyin = ViewBindings.findChildViewById(rootView, id);
      if (ctCheckDouyin == null) {
        break missingId;
      }

      id = R.id.export_done;
      Button exportDone = ViewBindings.findChildViewById(rootView, id);
      if (exportDone == null) {
        break missingId;
      }

      id = R.id.export_share;
      Button exportShare = ViewBindings.findChildViewById(rootView, id);
      if (exportShare == null) {
        break missingId;
      }

      id = R.id.fx;
      TextView fx = ViewBindings.findChildViewById(rootView, id);
      if (fx == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close_douyin;
      ImageView ivCloseDouyin = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDouyin == null) {
        break missingId;
      }

      id = R.id.share_linear_douyin;
      LinearLayout shareLinearDouyin = ViewBindings.findChildViewById(rootView, id);
      if (shareLinearDouyin == null) {
        break missingId;
      }

      id = R.id.share_linear_more;
      LinearLayout shareLinearMore = ViewBindings.findChildViewById(rootView, id);
      if (shareLinearMore == null) {
        break missingId;
      }

      id = R.id.share_linear_pyq;
      LinearLayout shareLinearPyq = ViewBindings.findChildViewById(rootView, id);
      if (shareLinearPyq == null) {
        break missingId;
      }

      id = R.id.share_linear_wechat;
      LinearLayout shareLinearWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareLinearWechat == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      RTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_export_success;
      TextView tvExportSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvExportSuccess == null) {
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

      id = R.id.video_cover;
      RImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      id = R.id.video_view;
      RFrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so each field of the result is non-null, as
      // its annotation states.
      return new FragmentExportSuccessBinding((ConstraintLayout) rootView, baseView, bottomShare,
          coverLayout, ctCheckDouyin, exportDone, exportShare, fx, guideline, ivCloseDouyin,
          shareLinearDouyin, shareLinearMore, shareLinearPyq, shareLinearWechat, tvCopy,
          tvExportSuccess, tvIntro, tvOpen, tvSave, tvTips, vMask, videoCover, videoLayout,
          videoPlayButton, videoView);
    }
    // Turns the numeric id into its resource name, so the message reads as package:id/name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here surfaces a missing view at bind time rather than as a later null dereference
    // in the fragment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

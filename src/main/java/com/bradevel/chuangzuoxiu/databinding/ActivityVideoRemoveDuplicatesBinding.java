/*
 * Gives typed access to the ten views of the activity_video_remove_duplicates layout, including
 * the app's own BlackLinePreviewView and DefaultPlayControlView, a media3 PlayerView and an
 * RLinearLayout. inflate builds the tree from the layout resource and hands its root to bind. bind
 * can also be called directly on an existing tree. bind looks up every required view in a fixed
 * order and stops at the first one that is absent, so a successful instance has no null fields.
 * getRoot returns the top LinearLayout for use as the screen's content view.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.BlackLinePreviewView;
import com.bradevel.chuangzuoxiu.ui.views.video.DefaultPlayControlView;

/** View binding for activity_video_remove_duplicates.xml layout */
public final class ActivityVideoRemoveDuplicatesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the tree's root to LinearLayout, so a layout with a different
   * root type cannot produce an instance.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView activityBtnClose;
  @NonNull public final BlackLinePreviewView blackPreviewView;
  @NonNull public final LinearLayout bottomMyFrameLayout;
  @NonNull public final RLinearLayout btnStartAction;
  /**
   * A media3 PlayerView; this field only stores the reference and does not attach a player to it.
   */
  @NonNull public final PlayerView previewLayout;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final DefaultPlayControlView topPlayControlView;
  @NonNull public final TextView tvEffect;
  @NonNull public final TextView tvFilter;
  @NonNull public final FrameLayout videoPreviewContainer;

  /**
   * Reachable only through bind, which has already found every argument.
   */
  private ActivityVideoRemoveDuplicatesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBtnClose, @NonNull BlackLinePreviewView blackPreviewView,
      @NonNull LinearLayout bottomMyFrameLayout, @NonNull RLinearLayout btnStartAction,
      @NonNull PlayerView previewLayout, @NonNull RecyclerView recyclerView,
      @NonNull DefaultPlayControlView topPlayControlView, @NonNull TextView tvEffect,
      @NonNull TextView tvFilter, @NonNull FrameLayout videoPreviewContainer) {
    this.rootView = rootView;
    this.activityBtnClose = activityBtnClose;
    this.blackPreviewView = blackPreviewView;
    this.bottomMyFrameLayout = bottomMyFrameLayout;
    this.btnStartAction = btnStartAction;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.topPlayControlView = topPlayControlView;
    this.tvEffect = tvEffect;
    this.tvFilter = tvFilter;
    this.videoPreviewContainer = videoPreviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRemoveDuplicatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRemoveDuplicatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the call returns the layout's own root rather than
    // parent. The manual addView below performs the attach instead.
    View root = inflater.inflate(R.layout.activity_video_remove_duplicates, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRemoveDuplicatesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The first absent view ends the block through break, leaving its ID in id for the error
    // message. Later lookups are not attempted.
    missingId: {
      id = R.id.activity_btn_close;
      ImageView activityBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnClose == null) {
        break missingId;
      }

      id = R.id.black_previewView;
      // findChildViewById returns a generic View type. If a view with this ID exists but is not a
      // BlackLinePreviewView, the assignment throws ClassCastException instead of breaking out.
      BlackLinePreviewView blackPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (blackPreviewView == null) {
        break missingId;
      }

      id = R.id.bottom_my_frame_layout;
      LinearLayout bottomMyFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMyFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_start_action;
      RLinearLayout btnStartAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAction == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      PlayerView previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_play_control_view;
      DefaultPlayControlView topPlayControlView = ViewBindings.findChildViewById(rootView, id);
      if (topPlayControlView == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      TextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.video_preview_container;
      FrameLayout videoPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, such as the two TextViews tvEffect and tvFilter, so swapping them would still
      // compile.
      return new ActivityVideoRemoveDuplicatesBinding((LinearLayout) rootView, activityBtnClose,
          blackPreviewView, bottomMyFrameLayout, btnStartAction, previewLayout, recyclerView,
          topPlayControlView, tvEffect, tvFilter, videoPreviewContainer);
    }
    // id is the last ID tried. For example, if tv_filter is missing, its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

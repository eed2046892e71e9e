/*
 * Binds the activity_video_edit layout, whose root is a LinearLayout, to typed fields, among them
 * a tab strip, a ViewPager2 and a custom playback control view. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each id in order and throws on the first that is
 * absent, so a returned binding holds no null view.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.video.DefaultPlayControlView;

public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBtnClose;

  @NonNull
  public final RTextView activityBtnSave;

  @NonNull
  public final ViewPager2 bottomViewpager;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * DefaultPlayControlView is a class of this app. The view under top_play_control_view must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DefaultPlayControlView topPlayControlView;

  private ActivityVideoEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBtnClose, @NonNull RTextView activityBtnSave,
      @NonNull ViewPager2 bottomViewpager, @NonNull FrameLayout previewLayout,
      @NonNull TabLayout tabLayout, @NonNull DefaultPlayControlView topPlayControlView) {
    this.rootView = rootView;
    this.activityBtnClose = activityBtnClose;
    this.activityBtnSave = activityBtnSave;
    this.bottomViewpager = bottomViewpager;
    this.previewLayout = previewLayout;
    this.tabLayout = tabLayout;
    this.topPlayControlView = topPlayControlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the LinearLayout root, which bind casts.
    // Attaching happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block scheme as the other bindings: id keeps the last id tried. For example, a
    // layout lacking tabLayout breaks after previewLayout is found, and the exception names
    // tabLayout.
    missingId: {
      id = R.id.activity_btn_close;
      ImageView activityBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnClose == null) {
        break missingId;
      }

      id = R.id.activity_btn_save;
      RTextView activityBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnSave == null) {
        break missingId;
      }

      id = R.id.bottom_viewpager;
      ViewPager2 bottomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewpager == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      FrameLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_play_control_view;
      DefaultPlayControlView topPlayControlView = ViewBindings.findChildViewById(rootView, id);
      if (topPlayControlView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type. No
      // field other than rootView refers to the root.
      return new ActivityVideoEditBinding((LinearLayout) rootView, activityBtnClose, activityBtnSave,
          bottomViewpager, previewLayout, tabLayout, topPlayControlView);
    }
    // Turns the numeric id into its resource name, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

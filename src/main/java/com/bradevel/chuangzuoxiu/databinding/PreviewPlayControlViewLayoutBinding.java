/*
 * Binds the preview_play_control_view_layout layout, a RelativeLayout holding play and pause, full
 * screen and sound image buttons, two time labels and a SeekBar. inflate builds the tree and
 * passes the root to bind. bind casts the root, then resolves six children by id in a fixed order
 * and throws on the first absent one. The root is exposed twice, privately through getRoot and
 * publicly as baseView, and both refer to the same RelativeLayout.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class PreviewPlayControlViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root into this field and does not look
   * it up by id.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivTopPlayPause;

  @NonNull
  public final ImageView soundSwitch;

  @NonNull
  public final TextView tvTopRunningTime;

  @NonNull
  public final TextView tvTopTotalTime;

  /**
   * The only SeekBar in the binding; like every other field here it is non-null whenever bind
   * returns.
   */
  @NonNull
  public final SeekBar videoseekbar;

  private PreviewPlayControlViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivTopPlayPause, @NonNull ImageView soundSwitch,
      @NonNull TextView tvTopRunningTime, @NonNull TextView tvTopTotalTime,
      @NonNull SeekBar videoseekbar) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.ivFullScreen = ivFullScreen;
    this.ivTopPlayPause = ivTopPlayPause;
    this.soundSwitch = soundSwitch;
    this.tvTopRunningTime = tvTopRunningTime;
    this.tvTopTotalTime = tvTopTotalTime;
    this.videoseekbar = videoseekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPlayControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPlayControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params for parent's type
    // without adding it.
    View root = inflater.inflate(R.layout.preview_play_control_view_layout, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPlayControlViewLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any missing view could be reported.
    RelativeLayout baseView = (RelativeLayout) rootView;

    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    missingId: {
      // Lookup order is iv_full_screen, iv_top_play_pause, sound_switch, tv_top_running_time,
      // tv_top_total_time, videoseekbar; with sound_switch and videoseekbar both absent, the
      // message names sound_switch.
      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_top_play_pause;
      ImageView ivTopPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPlayPause == null) {
        break missingId;
      }

      id = R.id.sound_switch;
      ImageView soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.tv_top_running_time;
      TextView tvTopRunningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRunningTime == null) {
        break missingId;
      }

      id = R.id.tv_top_total_time;
      TextView tvTopTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTotalTime == null) {
        break missingId;
      }

      id = R.id.videoseekbar;
      SeekBar videoseekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoseekbar == null) {
        break missingId;
      }

      // rootView and baseView are the same object, so the constructor stores that one view in two
      // fields.
      return new PreviewPlayControlViewLayoutBinding((RelativeLayout) rootView, baseView,
          ivFullScreen, ivTopPlayPause, soundSwitch, tvTopRunningTime, tvTopTotalTime, videoseekbar);
    }
    // Converts the id of the first absent view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

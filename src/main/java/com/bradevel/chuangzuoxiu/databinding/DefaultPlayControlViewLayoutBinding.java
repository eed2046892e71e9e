/*
 * Wraps the playback control layout so callers get its play/pause, full-screen and sound images,
 * the running and total time texts and the seek bar as typed fields. Either inflate overload
 * inflates the layout and passes it to bind. bind casts the root first and then finds six children
 * in a fixed order. It throws on the first one absent, so a returned binding always has every
 * field set.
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

@SuppressWarnings("unused")
public final class DefaultPlayControlViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout instance as rootView. bind fills it by casting the root, because the child
   * search does not include the root itself.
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

  @NonNull
  public final SeekBar videoseekbar;

  private DefaultPlayControlViewLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DefaultPlayControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultPlayControlViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attaching waits for addView, which throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.default_play_control_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultPlayControlViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup. A root that is not a RelativeLayout throws ClassCastException
      // before any missing child can be reported.
      RelativeLayout baseView = (RelativeLayout) rootView;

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

      // Example: with iv_full_screen and iv_top_play_pause present but sound_switch absent, the
      // block breaks here, and the later text views and seek bar are never looked up.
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

      // videoseekbar is checked last, so its absence is reported only when all five earlier
      // children were found.
      id = R.id.videoseekbar;
      SeekBar videoseekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoseekbar == null) {
        break missingId;
      }

      return new DefaultPlayControlViewLayoutBinding((RelativeLayout) rootView, baseView,
          ivFullScreen, ivTopPlayPause, soundSwitch, tvTopRunningTime, tvTopTotalTime, videoseekbar);
    }
    // id names the single failing lookup, turned into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a LinearLayout root for a screen that holds a VideoView, a RecyclerView
 * inside a FrameLayout, back and save icons, two texts and a divider view. Each is exposed as a
 * typed, non-null field. The inflate overloads build the layout without attaching it and then call
 * bind, which also accepts an already inflated tree. bind resolves all eight children by ID before
 * casting the root. It returns the holder only when every child exists and otherwise throws with
 * the first missing ID.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class ActivityVideoCoverEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activitySelect;

  @NonNull
  public final TextView activityVideoRangeClipsVideoDur;

  @NonNull
  public final ImageView frameBack;

  @NonNull
  public final RecyclerView frameList;

  @NonNull
  public final ImageView frameSave;

  @NonNull
  public final FrameLayout rcvFl;

  /**
   * This is the framework android.widget.VideoView, not the media3 PlayerView used by the splash
   * binding.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * viewLine is typed as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View viewLine;

  private ActivityVideoCoverEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activitySelect, @NonNull TextView activityVideoRangeClipsVideoDur,
      @NonNull ImageView frameBack, @NonNull RecyclerView frameList, @NonNull ImageView frameSave,
      @NonNull FrameLayout rcvFl, @NonNull VideoView videoView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.activitySelect = activitySelect;
    this.activityVideoRangeClipsVideoDur = activityVideoRangeClipsVideoDur;
    this.frameBack = frameBack;
    this.frameList = frameList;
    this.frameSave = frameSave;
    this.rcvFl = rcvFl;
    this.videoView = videoView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoverEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCoverEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent only supplies layout parameters. addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_cover_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCoverEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order. The first null result breaks to the error path with id still set
    // to that view's ID.
    missingId: {
      id = R.id.activity_select;
      TextView activitySelect = ViewBindings.findChildViewById(rootView, id);
      if (activitySelect == null) {
        break missingId;
      }

      id = R.id.activity_video_range_clips_video_dur;
      TextView activityVideoRangeClipsVideoDur = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoRangeClipsVideoDur == null) {
        break missingId;
      }

      id = R.id.frame_back;
      ImageView frameBack = ViewBindings.findChildViewById(rootView, id);
      if (frameBack == null) {
        break missingId;
      }

      id = R.id.frame_list;
      RecyclerView frameList = ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.frame_save;
      ImageView frameSave = ViewBindings.findChildViewById(rootView, id);
      if (frameSave == null) {
        break missingId;
      }

      // rcvFl and frameList are looked up separately. The code does not require one to contain the
      // other, only that both are somewhere under the root.
      id = R.id.rcv_fl;
      FrameLayout rcvFl = ViewBindings.findChildViewById(rootView, id);
      if (rcvFl == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A missing child is therefore
      // reported before a wrong root type would raise ClassCastException.
      return new ActivityVideoCoverEditBinding((LinearLayout) rootView, activitySelect,
          activityVideoRangeClipsVideoDur, frameBack, frameList, frameSave, rcvFl, videoView,
          viewLine);
    }
    // Example: if frame_save is absent, id equals R.id.frame_save. getResourceName then gives its
    // package:type/entry name, which completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

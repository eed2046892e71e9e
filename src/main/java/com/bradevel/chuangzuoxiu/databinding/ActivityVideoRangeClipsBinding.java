/*
 * Holds direct references to the views of the activity_video_range_clips layout, so callers do not
 * need repeated lookups. An instance comes from inflate, which builds the view tree from the
 * layout and passes its root to bind, or from bind on a tree that already exists. bind checks that
 * each of the seven required child views is present, then stores them in final fields. getRoot
 * returns the LinearLayout at the top of the tree, which is the view to install as the activity's
 * content.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** View binding for activity_video_range_clips.xml layout */
public final class ActivityVideoRangeClipsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it has to be a LinearLayout, because bind casts the root to that
   * type before storing it here.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView activityReplaceSucai;
  @NonNull public final ImageView activityVideoRangeClipsBack;
  @NonNull public final ImageView activityVideoRangeClipsSave;
  @NonNull public final TextView activityVideoRangeClipsVideoDur;
  @NonNull public final RecyclerView frameList;
  @NonNull public final VideoView videoView;
  @NonNull public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already confirmed that none of these
   * views is null.
   */
  private ActivityVideoRangeClipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityReplaceSucai, @NonNull ImageView activityVideoRangeClipsBack,
      @NonNull ImageView activityVideoRangeClipsSave,
      @NonNull TextView activityVideoRangeClipsVideoDur, @NonNull RecyclerView frameList,
      @NonNull VideoView videoView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityReplaceSucai = activityReplaceSucai;
    this.activityVideoRangeClipsBack = activityVideoRangeClipsBack;
    this.activityVideoRangeClipsSave = activityVideoRangeClipsSave;
    this.activityVideoRangeClipsVideoDur = activityVideoRangeClipsVideoDur;
    this.frameList = frameList;
    this.videoView = videoView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRangeClipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRangeClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // layout root when asked to attach. Adding the root by hand keeps root pointing at the
    // layout's own top view, while parent is still used to build its layout params.
    View root = inflater.inflate(R.layout.activity_video_range_clips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, so callers that attach must
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRangeClipsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found,
    // which skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.activity_replace_sucai;
      TextView activityReplaceSucai = ViewBindings.findChildViewById(rootView, id);
      if (activityReplaceSucai == null) {
        break missingId;
      }

      id = R.id.activity_video_range_clips_back;
      ImageView activityVideoRangeClipsBack = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoRangeClipsBack == null) {
        break missingId;
      }

      id = R.id.activity_video_range_clips_save;
      ImageView activityVideoRangeClipsSave = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoRangeClipsSave == null) {
        break missingId;
      }

      id = R.id.activity_video_range_clips_video_dur;
      TextView activityVideoRangeClipsVideoDur = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoRangeClipsVideoDur == null) {
        break missingId;
      }

      id = R.id.frame_list;
      RecyclerView frameList = ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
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

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ActivityVideoRangeClipsBinding((LinearLayout) rootView, activityReplaceSucai,
          activityVideoRangeClipsBack, activityVideoRangeClipsSave, activityVideoRangeClipsVideoDur,
          frameList, videoView, viewLine);
    }
    // getResourceName gives the full resource name. For example, if frame_list is the first view
    // missing, the message ends in com.bradevel.chuangzuoxiu:id/frame_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

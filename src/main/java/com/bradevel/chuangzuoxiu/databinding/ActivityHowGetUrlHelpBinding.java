/*
 * Binds the activity_how_get_url_help layout. The inflate methods inflate it, optionally add it to
 * a parent, then pass the tree to bind. bind checks five child ids in order and builds the binding
 * only when all are present, otherwise it throws with the name of the first missing id. The root
 * serves twice, both as getRoot's result and as the main field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class ActivityHowGetUrlHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, not a child view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final VideoView videoView;

  private ActivityHowGetUrlHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ImageView pageCloseImg, @NonNull NestedScrollView scroll, @NonNull TextView tvPic,
      @NonNull TextView tvVideo, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.main = main;
    this.pageCloseImg = pageCloseImg;
    this.scroll = scroll;
    this.tvPic = tvPic;
    this.tvVideo = tvVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowGetUrlHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowGetUrlHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView below throws
    // NullPointerException; bind then runs on the already attached tree.
    View root = inflater.inflate(R.layout.activity_how_get_url_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowGetUrlHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by casting the root instead of by lookup, because findChildViewById searches only
      // below rootView. This cast runs first, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast here cannot fail, because the same cast already succeeded for main.
      return new ActivityHowGetUrlHelpBinding((LinearLayout) rootView, main, pageCloseImg, scroll,
          tvPic, tvVideo, videoView);
    }
    // Example: if page_close_img is present but scroll is absent, id still holds R.id.scroll here,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

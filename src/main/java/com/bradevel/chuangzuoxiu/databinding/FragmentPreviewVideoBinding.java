/*
 * Holds typed references to the three views of the fragment_preview_video layout: the
 * btnPlayStatus and previewImg images and the VideoView. inflate builds the view tree and passes
 * its root to bind. bind looks up each view under that root in a fixed order and stores it with
 * the root. The first lookup that finds nothing ends binding with a NullPointerException naming
 * that id, so no holder is returned with views missing.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class FragmentPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlayStatus;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final VideoView videoView;

  private FragmentPreviewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPlayStatus, @NonNull ImageView previewImg,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnPlayStatus = btnPlayStatus;
    this.previewImg = previewImg;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params suited to that
    // parent while the adding stays under attachToParent; when that flag is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_play_status;
      ImageView btnPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayStatus == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView previewImg = ViewBindings.findChildViewById(rootView, id);
      if (previewImg == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentPreviewVideoBinding((RelativeLayout) rootView, btnPlayStatus, previewImg,
          videoView);
    }
    // Reached only through a break. For example, if btn_play_status is found but preview_img is
    // absent, id still holds R.id.preview_img, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

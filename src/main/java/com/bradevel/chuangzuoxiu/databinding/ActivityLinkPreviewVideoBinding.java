/*
 * Binds the activity_link_preview_video layout to typed view references. inflate builds the view
 * tree and hands its root to bind. bind casts the root to ConstraintLayout, finds the Banner child
 * and returns a binding that holds both. The root also fills the main field, so getRoot and main
 * return the same object.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.youth.banner.Banner;

public final class ActivityLinkPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Banner videoBanner;

  private ActivityLinkPreviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull Banner videoBanner) {
    this.rootView = rootView;
    this.main = main;
    this.videoBanner = videoBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent can supply layout parameters while the view is
    // added by hand below. The one-argument inflate passes a null parent, so there the root gets
    // no parent-derived layout parameters.
    View root = inflater.inflate(R.layout.activity_link_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkPreviewVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id;
    // The banner is the only child looked up, so reaching the code after this block always means
    // id still holds R.id.video_banner.
    missingId: {
      id = R.id.video_banner;
      Banner videoBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoBanner == null) {
        break missingId;
      }

      return new ActivityLinkPreviewVideoBinding((ConstraintLayout) rootView, main, videoBanner);
    }
    // getResourceName gives the package:type/entry form, so the message names the absent view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

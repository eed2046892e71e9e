/*
 * Binds the activity_video_preview_material layout to typed fields: a LinearLayout root with a
 * title TextView, a Media3 PlayerView and an AppCompat Toolbar. Both inflate overloads end in
 * bind, which checks the three ids in order and throws a NullPointerException naming the first one
 * not found.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class ActivityVideoPreviewMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mtoolbarTitle;

  /**
   * A Media3 PlayerView found under preview_layout. The binding holds no player, so the caller
   * must attach one before anything plays.
   */
  @NonNull
  public final PlayerView previewLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVideoPreviewMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mtoolbarTitle, @NonNull PlayerView previewLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mtoolbarTitle = mtoolbarTitle;
    this.previewLayout = previewLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the LinearLayout root that bind casts.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_preview_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewMaterialBinding bind(@NonNull View rootView) {
    int id;
    // If only toolbar is missing, both earlier lookups succeed and id equals R.id.toolbar at the
    // break, so the message names toolbar.
    missingId: {
      id = R.id.mtoolbar_title;
      TextView mtoolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbarTitle == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      PlayerView previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all three views found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityVideoPreviewMaterialBinding((LinearLayout) rootView, mtoolbarTitle,
          previewLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

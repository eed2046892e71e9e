/*
 * Wraps the fragment_edit_captions layout. inflate builds the view tree and hands its root to
 * bind, which finds the RecyclerView and the ImageView by id and stores them, with the root, in
 * final fields. Callers can also call bind directly on a root that was inflated elsewhere.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class FragmentEditCaptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView videoZimuSwitchImg;

  private FragmentEditCaptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView videoZimuSwitchImg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.videoZimuSwitchImg = videoZimuSwitchImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCaptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCaptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. With attachToRoot
    // false the call returns the layout's own root, which bind needs, and attaching is done by
    // hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_captions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCaptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so after a break it names the first view not found,
    // in lookup order: recycler_view before video_zimu_switch_img.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.video_zimu_switch_img;
      ImageView videoZimuSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (videoZimuSwitchImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after both lookups succeed.
      return new FragmentEditCaptionsBinding((LinearLayout) rootView, recyclerView,
          videoZimuSwitchImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

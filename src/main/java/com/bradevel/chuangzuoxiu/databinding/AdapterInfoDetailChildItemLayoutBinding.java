/*
 * Turns the adapter_info_detail_child_item_layout item into an object with typed fields: an
 * RConstraintLayout root holding an RImageView (img), an ImageView (img_sanjiao) and a TextView
 * (view_video_time). inflate creates the views and calls bind. bind looks up the three children in
 * that order and builds an instance that never changes. At the first absent child, it throws a
 * NullPointerException naming that id.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterInfoDetailChildItemLayoutBinding implements ViewBinding {
  /**
   * Outer view of the item, returned by getRoot and typed as RConstraintLayout.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RImageView img;

  @NonNull
  public final ImageView imgSanjiao;

  @NonNull
  public final TextView viewVideoTime;

  private AdapterInfoDetailChildItemLayoutBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView img, @NonNull ImageView imgSanjiao, @NonNull TextView viewVideoTime) {
    this.rootView = rootView;
    this.img = img;
    this.imgSanjiao = imgSanjiao;
    this.viewVideoTime = viewVideoTime;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoDetailChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoDetailChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent gives the root its layout params without adding it; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_info_detail_child_item_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoDetailChildItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups go img, img_sanjiao, view_video_time; with img_sanjiao and view_video_time both
    // missing, the message names img_sanjiao.
    missingId: {
      id = R.id.img;
      RImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_sanjiao;
      ImageView imgSanjiao = ViewBindings.findChildViewById(rootView, id);
      if (imgSanjiao == null) {
        break missingId;
      }

      id = R.id.view_video_time;
      TextView viewVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoTime == null) {
        break missingId;
      }

      // If the root is not an RConstraintLayout, this cast throws ClassCastException.
      return new AdapterInfoDetailChildItemLayoutBinding((RConstraintLayout) rootView, img,
          imgSanjiao, viewVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

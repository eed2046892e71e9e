/*
 * Wraps the adapter_qv_tu_img_item_layout row, whose RelativeLayout root holds two ImageViews,
 * itemImg and selectImg. inflate builds the tree and hands its root to bind, which finds both
 * children or throws an exception naming the missing one.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class AdapterQvTuImgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, taken by a cast rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView selectImg;

  private AdapterQvTuImgItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull ImageView itemImg, @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.itemImg = itemImg;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQvTuImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQvTuImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the row root; the parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_qv_tu_img_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQvTuImgItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any id is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException, not the missing-id exception.
      RelativeLayout baseView = (RelativeLayout) rootView;

      // item_img is searched first, so if both images are absent the error names item_img.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      return new AdapterQvTuImgItemLayoutBinding((RelativeLayout) rootView, baseView, itemImg,
          selectImg);
    }
    // id holds whichever lookup failed; its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

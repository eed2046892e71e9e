/*
 * Turns the adapter_good_img_item_layout item, a LinearLayout root with one ImageView whose id is
 * item_img, into an object with typed fields. inflate creates the views and calls bind. bind finds
 * the image, reuses the root itself as baseView, and builds an instance that never changes. If the
 * image is absent, it throws a NullPointerException naming item_img.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class AdapterGoodImgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by a cast in bind.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ImageView itemImg;

  private AdapterGoodImgItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_good_img_item_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodImgItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast instead of looked up, because findChildViewById searches only below
      // rootView; a root of another type throws ClassCastException here.
      LinearLayout baseView = (LinearLayout) rootView;

      // item_img is the only lookup, so it is the only id the error can name.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      return new AdapterGoodImgItemLayoutBinding((LinearLayout) rootView, baseView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds download_guide_layout, whose RelativeLayout root has no child views kept by this binding,
 * so bind does no lookups and the binding holds only the root.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevel.chuangzuoxiu.R;

public final class DownloadGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DownloadGuideLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root by hand only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.download_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadGuideLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. This null check and the RelativeLayout
    // cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DownloadGuideLayoutBinding((RelativeLayout) rootView);
  }
}

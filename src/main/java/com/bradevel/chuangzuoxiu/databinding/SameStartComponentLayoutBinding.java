/*
 * Wraps the root of same_start_component_layout, a RelativeLayout with no child views exposed, so
 * getRoot is the only view the binding offers.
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

public final class SameStartComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SameStartComponentLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameStartComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the root free of parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameStartComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.same_start_component_layout, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameStartComponentLayoutBinding bind(@NonNull View rootView) {
    // No children are looked up, so bind checks only that the root is present before casting it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not a RelativeLayout.
    return new SameStartComponentLayoutBinding((RelativeLayout) rootView);
  }
}

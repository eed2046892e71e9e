/*
 * Wraps the root of same_component_layout, a RelativeLayout with no child views exposed, so the
 * binding gives access to the root alone.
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

public final class SameComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SameComponentLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only contributes layout params, and adding the view is
    // left to the next step.
    View root = inflater.inflate(R.layout.same_component_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameComponentLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation; a null root fails here
    // with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout fails with ClassCastException.
    return new SameComponentLayoutBinding((RelativeLayout) rootView);
  }
}

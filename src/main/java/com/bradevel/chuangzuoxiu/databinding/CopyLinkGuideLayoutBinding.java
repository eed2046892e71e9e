/*
 * Wraps the copy-link guide layout, whose root RelativeLayout is the only view it exposes, through
 * getRoot. Both inflate overloads inflate that layout and pass it to bind. No child lookups take
 * place.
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

@SuppressWarnings("unused")
public final class CopyLinkGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CopyLinkGuideLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyLinkGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyLinkGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens only through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.copy_link_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyLinkGuideLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into an explicit
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout fails here with ClassCastException.
    return new CopyLinkGuideLayoutBinding((RelativeLayout) rootView);
  }
}

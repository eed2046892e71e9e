/*
 * Wraps a layout whose root is a ConstraintLayout and which exposes no child views, so the binding
 * carries only the root. inflate builds the view tree and hands it to bind, which checks for null
 * and then casts.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradevel.chuangzuoxiu.R;

/** ViewBinding for {@code fragment_cur_base_load_layout.xml}. */
public final class FragmentCurBaseLoadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCurBaseLoadLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurBaseLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurBaseLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cur_base_load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurBaseLoadLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only place a null root is rejected. Without it, the
    // cast below would let null pass straight through to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCurBaseLoadLayoutBinding((ConstraintLayout) rootView);
  }
}

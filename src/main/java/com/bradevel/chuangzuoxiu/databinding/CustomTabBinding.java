/*
 * Wraps the custom tab layout, whose root is a single TextView. That TextView serves both as
 * getRoot and as customTabText. Callers inflate it through either inflate overload or pass an
 * existing view to bind.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevel.chuangzuoxiu.R;

@SuppressWarnings("unused")
public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView. The layout has no children, so bind takes this field from the root
   * by cast, not by lookup.
   */
  @NonNull
  public final TextView customTabText;

  private CustomTabBinding(@NonNull TextView rootView, @NonNull TextView customTabText) {
    this.rootView = rootView;
    this.customTabText = customTabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attaching happens through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Guards at run time, where the @NonNull annotation gives no protection. A null view gets a
    // NullPointerException naming rootView instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView customTabText = (TextView) rootView;

    return new CustomTabBinding((TextView) rootView, customTabText);
  }
}

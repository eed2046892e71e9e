/*
 * Wraps the tab_text_material_info layout, whose root is the only view, a TextView. That view is
 * returned both by getRoot and through baseTx. inflate creates the view and passes it to bind,
 * which checks for null and casts.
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

public final class TabTextMaterialInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView baseTx;

  private TabTextMaterialInfoBinding(@NonNull TextView rootView, @NonNull TextView baseTx) {
    this.rootView = rootView;
    this.baseTx = baseTx;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_text_material_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextMaterialInfoBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // baseTx is the root itself, not a child. A root of any type other than TextView throws
    // ClassCastException.
    TextView baseTx = (TextView) rootView;

    return new TabTextMaterialInfoBinding((TextView) rootView, baseTx);
  }
}

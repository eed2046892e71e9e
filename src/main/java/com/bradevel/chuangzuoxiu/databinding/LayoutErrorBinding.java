/*
 * Binds a layout with a RelativeLayout top view and one TextView, viewNetSetting, found by id.
 * Both inflate overloads pass the inflated root to bind, which returns the binding or throws
 * naming the missing id.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewNetSetting;

  private LayoutErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView viewNetSetting) {
    this.rootView = rootView;
    this.viewNetSetting = viewNetSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout's own root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Only this id is checked. If the view is missing, id still holds R.id.viewNetSetting when
      // the break reaches the throw below, so the message names it.
      id = R.id.viewNetSetting;
      TextView viewNetSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewNetSetting == null) {
        break missingId;
      }

      // A top-level view of any type other than RelativeLayout fails at this cast with
      // ClassCastException.
      return new LayoutErrorBinding((RelativeLayout) rootView, viewNetSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the adapter_font_color_item_layout item, a LinearLayout root holding one RView with id
 * color_view, into an object with typed fields. bind checks for that child and throws a
 * NullPointerException naming color_view if it is absent; otherwise it builds the instance.
 * inflate creates the views first and then calls bind. rootLayout and getRoot return the same
 * LinearLayout object.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterFontColorItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RView colorView;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private AdapterFontColorItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RView colorView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFontColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFontColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_font_color_item_layout, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFontColorItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.color_view;
      RView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only below the given view and
      // would not match the root's own id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // A root of any other type makes the cast throw ClassCastException before the missing-view
      // path is reached.
      return new AdapterFontColorItemLayoutBinding((LinearLayout) rootView, colorView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

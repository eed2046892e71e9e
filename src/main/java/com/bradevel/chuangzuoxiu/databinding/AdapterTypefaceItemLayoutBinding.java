/*
 * Wraps the inflated typeface list item so callers get its two image views and its root layout as
 * typed fields instead of looking each one up by id. Both inflate overloads end in bind, and bind
 * can also take a view that was inflated elsewhere. bind resolves each child once, and the binding
 * then only holds those references.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.bradevel.chuangzuoxiu.R;

@SuppressWarnings("unused")
public final class AdapterTypefaceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView fontDownImg;

  @NonNull
  public final ImageView fontImg;

  /**
   * Same object as rootView, because bind fills both from the root view. A lookup by id cannot
   * supply it, since the child search only covers views below the root.
   */
  @NonNull
  public final RRelativeLayout rootLayout;

  private AdapterTypefaceItemLayoutBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView fontDownImg, @NonNull ImageView fontImg,
      @NonNull RRelativeLayout rootLayout) {
    this.rootView = rootView;
    this.fontDownImg = fontDownImg;
    this.fontImg = fontImg;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypefaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypefaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // later addView does the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_typeface_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypefaceItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If font_img is missing, id still holds R.id.font_img at the break, so the exception message
    // names that view by its full resource name, as package:id/font_img.
    missingId: {
      id = R.id.font_down_img;
      ImageView fontDownImg = ViewBindings.findChildViewById(rootView, id);
      if (fontDownImg == null) {
        break missingId;
      }

      id = R.id.font_img;
      ImageView fontImg = ViewBindings.findChildViewById(rootView, id);
      if (fontImg == null) {
        break missingId;
      }

      RRelativeLayout rootLayout = (RRelativeLayout) rootView;

      return new AdapterTypefaceItemLayoutBinding((RRelativeLayout) rootView, fontDownImg, fontImg,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

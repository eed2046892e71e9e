/*
 * Wraps the custom crop screen layout so callers get its toolbar, title, submit text, logo, crop
 * view and the two frames around them as typed fields. The inflate overloads inflate that layout
 * and pass the result to bind, which can also take an existing view. bind finds seven children in
 * order and takes the eighth field, ucropPhotobox, from the root itself. Any absent child stops
 * construction with an exception.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.yalantis.ucrop.view.UCropView;

@SuppressWarnings("unused")
public final class CustomUcropActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout controlsWrapper;

  @NonNull
  public final UCropView customUcrop;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final FrameLayout ucropFrame;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout ucropPhotobox;

  private CustomUcropActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout controlsWrapper, @NonNull UCropView customUcrop,
      @NonNull ImageView imageViewLogo, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvSubmit, @NonNull FrameLayout ucropFrame,
      @NonNull LinearLayout ucropPhotobox) {
    this.rootView = rootView;
    this.controlsWrapper = controlsWrapper;
    this.customUcrop = customUcrop;
    this.imageViewLogo = imageViewLogo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSubmit = tvSubmit;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUcropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUcropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches with addView only when attachToParent is true. A
    // null parent is only allowed when it is false.
    View root = inflater.inflate(R.layout.custom_ucrop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUcropActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order: controls_wrapper, custom_ucrop, image_view_logo, toolbar,
    // toolbar_title, tv_submit, ucrop_frame. The first absent one decides the reported id.
    missingId: {
      id = R.id.controls_wrapper;
      FrameLayout controlsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (controlsWrapper == null) {
        break missingId;
      }

      id = R.id.custom_ucrop;
      // findChildViewById is generic, so the cast to UCropView happens on assignment. A view of
      // another type under this id throws ClassCastException, not the missing-view exception.
      UCropView customUcrop = ViewBindings.findChildViewById(rootView, id);
      if (customUcrop == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the androidx Toolbar. A view under this id that is not that class fails
      // on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // The root cast comes only after all seven children are found. A root that is not a
      // LinearLayout therefore surfaces only when every child exists.
      LinearLayout ucropPhotobox = (LinearLayout) rootView;

      return new CustomUcropActivityBinding((LinearLayout) rootView, controlsWrapper, customUcrop,
          imageViewLogo, toolbar, toolbarTitle, tvSubmit, ucropFrame, ucropPhotobox);
    }
    // Example: if only tv_submit is absent, id equals R.id.tv_submit here, and the message reads
    // Missing required view with ID: followed by package:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

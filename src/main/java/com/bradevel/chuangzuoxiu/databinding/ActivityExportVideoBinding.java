/*
 * Gives typed access to the activity_export_video layout's back ImageView and its MyFrameLayout
 * container, with the ConstraintLayout root available from getRoot. inflate builds the tree and
 * passes it to bind, which looks up both ids in order and throws a NullPointerException naming the
 * first one absent, so a returned binding always holds both views.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.MyFrameLayout;

public final class ActivityExportVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyFrameLayout navHostFragmentExport;

  private ActivityExportVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull MyFrameLayout navHostFragmentExport) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.navHostFragmentExport = navHostFragmentExport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed and the attaching is done below, so the returned root stays the layout's own
    // ConstraintLayout, which bind casts. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_export_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_export;
      MyFrameLayout navHostFragmentExport = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentExport == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when both lookups succeeded.
      return new ActivityExportVideoBinding((ConstraintLayout) rootView, ivBack,
          navHostFragmentExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

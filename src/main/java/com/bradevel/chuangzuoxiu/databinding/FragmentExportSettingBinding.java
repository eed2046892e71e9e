/*
 * Binds fragment_export_setting, whose root is a NestedScrollView containing two
 * ItemVideoRegulatorView views (frame_rate_view and resolution_view), a LinearLayout and a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind looks up all four
 * views by id and returns a binding that holds them and the root, or throws naming the first id it
 * could not find.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.video.ItemVideoRegulatorView;

public final class FragmentExportSettingBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type. Code that expects a LinearLayout
   * or ConstraintLayout root, as in the sibling bindings, will not compile against it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ItemVideoRegulatorView frameRateView;

  @NonNull
  public final LinearLayout lytAllSettings;

  @NonNull
  public final ConstraintLayout lytSizeAndFps;

  @NonNull
  public final ItemVideoRegulatorView resolutionView;

  private FragmentExportSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemVideoRegulatorView frameRateView, @NonNull LinearLayout lytAllSettings,
      @NonNull ConstraintLayout lytSizeAndFps,
      @NonNull ItemVideoRegulatorView resolutionView) {
    this.rootView = rootView;
    this.frameRateView = frameRateView;
    this.lytAllSettings = lytAllSettings;
    this.lytSizeAndFps = lytSizeAndFps;
    this.resolutionView = resolutionView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToRoot false the scroll view itself comes
    // back and goes to bind, and the optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_export_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order frame_rate_view, lyt_all_settings, lyt_size_and_fps, resolution_view.
    // id keeps the last one tried, so a break reports the earliest missing view.
    missingId: {
      id = R.id.frame_rate_view;
      ItemVideoRegulatorView frameRateView = ViewBindings.findChildViewById(rootView, id);
      if (frameRateView == null) {
        break missingId;
      }

      id = R.id.lyt_all_settings;
      LinearLayout lytAllSettings = ViewBindings.findChildViewById(rootView, id);
      if (lytAllSettings == null) {
        break missingId;
      }

      id = R.id.lyt_size_and_fps;
      ConstraintLayout lytSizeAndFps = ViewBindings.findChildViewById(rootView, id);
      if (lytSizeAndFps == null) {
        break missingId;
      }

      id = R.id.resolution_view;
      // Both regulator fields share the ItemVideoRegulatorView type, so the layout must use that
      // class, or a subclass, for each of the two ids; otherwise the assignment throws
      // ClassCastException.
      ItemVideoRegulatorView resolutionView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionView == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes only after all four lookups succeed. A root of any
      // other type throws ClassCastException here rather than the missing-id exception.
      return new FragmentExportSettingBinding((NestedScrollView) rootView, frameRateView,
          lytAllSettings, lytSizeAndFps, resolutionView);
    }
    // The id is converted to its full package:type/entry resource name, so the
    // NullPointerException message identifies the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

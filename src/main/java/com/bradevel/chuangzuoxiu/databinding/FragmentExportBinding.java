/*
 * Binds fragment_export, a ConstraintLayout root with eighteen child views: buttons, text views,
 * nested layouts, a Guideline, an ImageView, an RImageView, a ProgressView, a SettingView and a
 * FrameLayout. inflate creates the tree and passes its root to bind. bind finds each child by id
 * in a fixed order and returns a binding only if all eighteen are present; otherwise it throws on
 * the first one absent.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.video.SettingView;
import com.bradevel.chuangzuoxiu.utils.videoeditor.ProgressView;

public final class FragmentExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final ConstraintLayout clExportFail;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Button export;

  @NonNull
  public final Button exportAgain;

  /**
   * A Guideline is a View, so it is looked up and held like the others; the layout must give it
   * the guideline id or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RImageView pic;

  @NonNull
  public final ProgressView progressbar;

  @NonNull
  public final TextView saveTips;

  @NonNull
  public final SettingView scrollLayoutExportSettings;

  @NonNull
  public final ConstraintLayout settingConfirmLayout;

  @NonNull
  public final TextView tvProgressbarPrompt;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ConstraintLayout videoFrameLayout;

  /**
   * Declared as FrameLayout, so the view carrying video_texture_view must be a FrameLayout or a
   * subclass. Otherwise the assignment of the generic lookup result in bind throws
   * ClassCastException. The same applies to every typed field here.
   */
  @NonNull
  public final FrameLayout videoTextureView;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private FragmentExportBinding(@NonNull ConstraintLayout rootView, @NonNull Button back,
      @NonNull ConstraintLayout clExportFail, @NonNull TextView errorMessage,
      @NonNull TextView errorTitle, @NonNull Button export, @NonNull Button exportAgain,
      @NonNull Guideline guideline, @NonNull ImageView ivFlag, @NonNull RImageView pic,
      @NonNull ProgressView progressbar, @NonNull TextView saveTips,
      @NonNull SettingView scrollLayoutExportSettings,
      @NonNull ConstraintLayout settingConfirmLayout, @NonNull TextView tvProgressbarPrompt,
      @NonNull TextView tvSize, @NonNull TextView tvTip,
      @NonNull ConstraintLayout videoFrameLayout, @NonNull FrameLayout videoTextureView) {
    this.rootView = rootView;
    this.back = back;
    this.clExportFail = clExportFail;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.export = export;
    this.exportAgain = exportAgain;
    this.guideline = guideline;
    this.ivFlag = ivFlag;
    this.pic = pic;
    this.progressbar = progressbar;
    this.saveTips = saveTips;
    this.scrollLayoutExportSettings = scrollLayoutExportSettings;
    this.settingConfirmLayout = settingConfirmLayout;
    this.tvProgressbarPrompt = tvProgressbarPrompt;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
    this.videoFrameLayout = videoFrameLayout;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields the layout root, typed as a
    // ConstraintLayout, with layout params suited to the parent. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id pointing at the view that was
    // not found. Lookups stop at the first failure, so later missing views are not reported.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_export_fail;
      ConstraintLayout clExportFail = ViewBindings.findChildViewById(rootView, id);
      if (clExportFail == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.export;
      Button export = ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
        break missingId;
      }

      id = R.id.export_again;
      Button exportAgain = ViewBindings.findChildViewById(rootView, id);
      if (exportAgain == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.pic;
      RImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.save_tips;
      TextView saveTips = ViewBindings.findChildViewById(rootView, id);
      if (saveTips == null) {
        break missingId;
      }

      id = R.id.scroll_layout_export_settings;
      SettingView scrollLayoutExportSettings = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutExportSettings == null) {
        break missingId;
      }

      id = R.id.setting_confirm_layout;
      ConstraintLayout settingConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingConfirmLayout == null) {
        break missingId;
      }

      id = R.id.tv_progressbar_prompt;
      TextView tvProgressbarPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbarPrompt == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.video_frame_layout;
      ConstraintLayout videoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameLayout == null) {
        break missingId;
      }

      id = R.id.video_texture_view;
      FrameLayout videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eighteen lookups succeed, and it throws
      // ClassCastException if the layout root is another type.
      return new FragmentExportBinding((ConstraintLayout) rootView, back, clExportFail, errorMessage,
          errorTitle, export, exportAgain, guideline, ivFlag, pic, progressbar, saveTips,
          scrollLayoutExportSettings, settingConfirmLayout, tvProgressbarPrompt, tvSize, tvTip,
          videoFrameLayout, videoTextureView);
    }
    // For example, if the layout lacked error_title, the lookups for back, cl_export_fail and
    // error_message succeed, id is left at R.id.error_title, and getResourceName supplies that
    // entry's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares typed fields for the ten id-bearing views of the dialog_copy_title_success layout plus
 * the static inflate and bind entry points, which all hand R.layout.dialog_copy_title_success to
 * the ViewDataBinding runtime. Non-deprecated overloads only supply DataBindingUtil's default
 * component before delegating. The fields are final and set once by the protected constructor,
 * which DialogCopyTitleSuccessBindingImpl calls with the views it collected from the tree.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.SweepGradientCircleProgressBar;

public abstract class DialogCopyTitleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RTextView activityBtnGet;

  @NonNull
  public final RTextView activityBtnPaste;

  @NonNull
  public final RTextView cancelTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RTextView confirmTv;

  /**
   * ctRoot is a ConstraintLayout inside the tree; the layout root is the FrameLayout the Impl
   * keeps privately, so ctRoot is not what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctRoot;

  /**
   * Typed REditText here, whereas dialog_deepseek_content binds an RTextView under the same name.
   */
  @NonNull
  public final REditText etLink;

  /**
   * Uses the app's SweepGradientCircleProgressBar class, not android.widget.ProgressBar.
   */
  @NonNull
  public final SweepGradientCircleProgressBar progressBar;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitleSame;

  /**
   * Parameters follow alphabetical field order, not slot order; the Impl passes bindings[7]
   * (activity_btn_get) first and bindings[2] (tv_title_same) last.
   */
  protected DialogCopyTitleSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView activityBtnGet, RTextView activityBtnPaste,
      RTextView cancelTv, ImageView closeIv, RTextView confirmTv, ConstraintLayout ctRoot,
      REditText etLink, SweepGradientCircleProgressBar progressBar, TextView tvSub,
      TextView tvTitleSame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBtnGet = activityBtnGet;
    this.activityBtnPaste = activityBtnPaste;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.ctRoot = ctRoot;
    this.etLink = etLink;
    this.progressBar = progressBar;
    this.tvSub = tvSub;
    this.tvTitleSame = tvTitleSame;
  }

  @NonNull
  public static DialogCopyTitleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopyTitleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCopyTitleSuccessBinding>inflateInternal(inflater, R.layout.dialog_copy_title_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCopyTitleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopyTitleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<DialogCopyTitleSuccessBinding>inflateInternal(inflater, R.layout.dialog_copy_title_success, null, false, component);
  }

  public static DialogCopyTitleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCopyTitleSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCopyTitleSuccessBinding)bind(component, view, R.layout.dialog_copy_title_success);
  }
}

/*
 * Declares the typed view fields of the dialog_copy_success layout together with the static entry
 * points that build a binding for it through the ViewDataBinding runtime. Each non-deprecated
 * overload adds DataBindingUtil's default component and delegates to a deprecated one that passes
 * R.layout.dialog_copy_success to the runtime. DialogCopySuccessBindingImpl extends this class and
 * supplies the three views to the constructor.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public abstract class DialogCopySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  /**
   * Typed ImageView here, while the confirmTv fields of the other dialog bindings are RTextView.
   */
  @NonNull
  public final ImageView confirmTv;

  @NonNull
  public final RTextView tvLink;

  protected DialogCopySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, ImageView confirmTv, RTextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.tvLink = tvLink;
  }

  @NonNull
  public static DialogCopySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<DialogCopySuccessBinding>inflateInternal(inflater, R.layout.dialog_copy_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCopySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCopySuccessBinding>inflateInternal(inflater, R.layout.dialog_copy_success, null, false, component);
  }

  public static DialogCopySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCopySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_copy_success layout.
    return (DialogCopySuccessBinding)bind(component, view, R.layout.dialog_copy_success);
  }
}

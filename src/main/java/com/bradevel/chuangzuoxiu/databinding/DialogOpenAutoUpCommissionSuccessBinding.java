/*
 * Declares the data-binding type for the dialog_open_auto_up_commission_success layout, exposing
 * two images and two text views. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the component-taking variants. Those variants hand this layout's
 * resource id to ViewDataBinding, which inflates or binds the view tree and returns the concrete
 * subclass instance typed as this class.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevel.chuangzuoxiu.R;

public abstract class DialogOpenAutoUpCommissionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView tipsTv;

  /**
   * The views arrive already resolved from the subclass; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected DialogOpenAutoUpCommissionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TextView confirmTv, ImageView logoIv,
      TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.logoIv = logoIv;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static DialogOpenAutoUpCommissionSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenAutoUpCommissionSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the view-binding classes in this package, root and attachToRoot are passed straight
    // through, so attaching is left to the data-binding inflation path.
    return ViewDataBinding.<DialogOpenAutoUpCommissionSuccessBinding>inflateInternal(inflater, R.layout.dialog_open_auto_up_commission_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenAutoUpCommissionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenAutoUpCommissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the view themselves.
    return ViewDataBinding.<DialogOpenAutoUpCommissionSuccessBinding>inflateInternal(inflater, R.layout.dialog_open_auto_up_commission_success, null, false, component);
  }

  public static DialogOpenAutoUpCommissionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenAutoUpCommissionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id and returns it as ViewDataBinding; the
    // cast assumes that binding is of this type.
    return (DialogOpenAutoUpCommissionSuccessBinding)bind(component, view, R.layout.dialog_open_auto_up_commission_success);
  }
}

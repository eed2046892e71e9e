/*
 * Declares the data-binding type for a layout with two TextViews, actionBtn and tvCaseTip, built
 * on ViewDataBinding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and every bind overload ends in ViewDataBinding.bind; each casts the result to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * LayoutAllShowcaseIsHighCommissionBindingImpl creates the instance and hands the two views to the
 * protected constructor.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevel.chuangzuoxiu.R;

public abstract class LayoutAllShowcaseIsHighCommissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView tvCaseTip;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The Impl subclass passes 0, so no
   * observable fields are tracked.
   */
  protected LayoutAllShowcaseIsHighCommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBtn, TextView tvCaseTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.tvCaseTip = tvCaseTip;
  }

  @NonNull
  public static LayoutAllShowcaseIsHighCommissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAllShowcaseIsHighCommissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllShowcaseIsHighCommissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so callers choose only the parent, attachment and component.
    return (LayoutAllShowcaseIsHighCommissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_all_showcase_is_high_commission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAllShowcaseIsHighCommissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutAllShowcaseIsHighCommissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_all_showcase_is_high_commission, null, false, component);
  }

  public static LayoutAllShowcaseIsHighCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllShowcaseIsHighCommissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the fixed layout id with the view, and casts the result to this type.
    return (LayoutAllShowcaseIsHighCommissionBinding)bind(component, view, R.layout.layout_all_showcase_is_high_commission);
  }
}

/*
 * Exposes the title text of item_time_filter as a final field, with static helpers to inflate or
 * bind that layout. Overloads without a component hand DataBindingUtil's default component to the
 * deprecated overloads that take it. Those go through ViewDataBinding using this layout's id.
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

/**
 * Views of item_time_filter that have an id. Instances come from inflate or bind.
 */
public abstract class ItemTimeFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  /**
   * Set once by the subclass from its found view; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemTimeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  /**
   * Inflates into root's layout params and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the three-argument one delegates to; the layout id fixes what is
   * inflated.
   */
  @NonNull
  @Deprecated
  public static ItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeFilterBinding>inflateInternal(inflater, R.layout.item_time_filter, root, attachToRoot, component);
  }

  /**
   * Default component, no parent.
   */
  @NonNull
  public static ItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the item root is inflated without parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeFilterBinding>inflateInternal(inflater, R.layout.item_time_filter, null, false, component);
  }

  /**
   * Wraps an already inflated item view with the default component.
   */
  public static ItemTimeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the binding class, which is why the cast to this type holds.
   */
  @Deprecated
  public static ItemTimeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeFilterBinding)bind(component, view, R.layout.item_time_filter);
  }
}

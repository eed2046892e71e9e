/*
 * Exposes the single title text of item_data_filter as a final field and offers static helpers to
 * inflate or bind that layout. Overloads without a component pass DataBindingUtil's default one on
 * to the deprecated overloads that take it. Those go through ViewDataBinding with this layout's
 * id.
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
 * Views of item_data_filter that have an id. Instances come from inflate or bind.
 */
public abstract class ItemDataFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  /**
   * Filled by the subclass from its found views; the field is final, so the view is fixed for the
   * life of the holder.
   */
  protected ItemDataFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  /**
   * Inflates into root's layout params and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ItemDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the three-argument one delegates to; the layout id fixes what is
   * inflated.
   */
  @NonNull
  @Deprecated
  public static ItemDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDataFilterBinding>inflateInternal(inflater, R.layout.item_data_filter, root, attachToRoot, component);
  }

  /**
   * Default component, no parent.
   */
  @NonNull
  public static ItemDataFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the item root is inflated without parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDataFilterBinding>inflateInternal(inflater, R.layout.item_data_filter, null, false, component);
  }

  /**
   * Wraps an already inflated item view with the default component.
   */
  public static ItemDataFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the binding class, which is why the cast to this type holds.
   */
  @Deprecated
  public static ItemDataFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDataFilterBinding)bind(component, view, R.layout.item_data_filter);
  }
}

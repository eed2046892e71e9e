/*
 * Exposes the close image, tips text and confirm text of the commission result dialog as final
 * fields, plus static helpers that produce a binding for that layout. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. Those inflate the layout through ViewDataBinding.inflateInternal, or wrap an
 * existing view with bind, keyed by this layout's id. The concrete subclass finds the views and
 * passes them to the protected constructor.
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

/**
 * Views of dialog_up_commission_success_result that have an id. Instances come from inflate or bind.
 */
public abstract class DialogUpCommissionSuccessResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called by the subclass with views already found in the tree; _localFieldCount, the number of
   * observed fields, goes to ViewDataBinding unchanged.
   */
  protected DialogUpCommissionSuccessResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, TextView tipsTv, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.tipsTv = tipsTv;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Uses the default component; root supplies layout params and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogUpCommissionSuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the other three-argument overload delegates here, and the component goes to
   * inflateInternal with the layout id.
   */
  @NonNull
  @Deprecated
  public static DialogUpCommissionSuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpCommissionSuccessResultBinding>inflateInternal(inflater, R.layout.dialog_up_commission_success_result, root, attachToRoot, component);
  }

  /**
   * Inflates with the default component and no parent.
   */
  @NonNull
  public static DialogUpCommissionSuccessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static DialogUpCommissionSuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpCommissionSuccessResultBinding>inflateInternal(inflater, R.layout.dialog_up_commission_success_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogUpCommissionSuccessResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class, which is why the result can be cast to this type.
   */
  @Deprecated
  public static DialogUpCommissionSuccessResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpCommissionSuccessResultBinding)bind(component, view, R.layout.dialog_up_commission_success_result);
  }
}

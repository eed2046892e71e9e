/*
 * Declares the typed view fields of the showcase-success dialog on top of the data binding runtime
 * and offers static entry points that create a binding for its layout. Each inflate or bind
 * overload without a component argument fetches the default component and forwards to its
 * deprecated twin, which hands the layout resource to the runtime. The runtime picks the concrete
 * subclass, and that subclass's constructor fills these fields. The class is abstract, so
 * instances come only through these factories.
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
 * 添加橱窗绑定成功
 */
public abstract class DialogAddShowcaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView notNotificationTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tipsTv1;

  /**
   * Used by subclasses to set up the binding.
   */
  protected DialogAddShowcaseSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TextView confirmTv, View line, ImageView logoIv,
      TextView notNotificationTv, TextView tipsTv, TextView tipsTv1) {
    // The superclass keeps the component, the root and the count of observed fields; the concrete
    // subclass passes zero for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.line = line;
    this.logoIv = logoIv;
    this.notNotificationTv = notNotificationTv;
    this.tipsTv = tipsTv;
    this.tipsTv1 = tipsTv1;
  }

  @NonNull
  public static DialogAddShowcaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so this is the same as calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddShowcaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime created for it,
    // typed by the explicit generic argument. Attaching follows attachToParent.
    return ViewDataBinding.<DialogAddShowcaseSuccessBinding>inflateInternal(
        inflater, R.layout.dialog_add_showcase_success, parent, attachToParent, component);
  }

  @NonNull
  public static DialogAddShowcaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form with the default component; it yields a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddShowcaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attach, so the returned root has no
    // parent.
    return ViewDataBinding.<DialogAddShowcaseSuccessBinding>inflateInternal(
        inflater, R.layout.dialog_add_showcase_success, null, false, component);
  }

  @NonNull
  public static DialogAddShowcaseSuccessBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddShowcaseSuccessBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    // The runtime resolves the binding class for this layout id and constructs it on the given
    // view; the cast narrows the general binding type to this one.
    return (DialogAddShowcaseSuccessBinding)bind(component, view, R.layout.dialog_add_showcase_success);
  }
}

/*
 * Declares the data-binding type for dialog_check_caption, with five typed views: two
 * RecyclerViews, two tip TextViews and a submit RTextView. It is abstract; instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which construct the concrete
 * implementation for this layout id. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an explicit
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public abstract class DialogCheckCaptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyCapStyle;

  @NonNull
  public final RecyclerView rcyEditCap;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tipsTv1;

  @NonNull
  public final RTextView tvSubmitCap;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the five views are stored once and never reassigned.
   */
  protected DialogCheckCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyCapStyle, RecyclerView rcyEditCap, TextView tipsTv, TextView tipsTv1,
      RTextView tvSubmitCap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyCapStyle = rcyCapStyle;
    this.rcyEditCap = rcyEditCap;
    this.tipsTv = tipsTv;
    this.tipsTv1 = tipsTv1;
    this.tvSubmitCap = tvSubmitCap;
  }

  @NonNull
  public static DialogCheckCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so callers that do not use a custom component
    // need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot have the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogCheckCaptionBinding>inflateInternal(inflater, R.layout.dialog_check_caption, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created detached, and attachToRoot is fixed to false in the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other deprecated overload, with null parent and no attaching.
    return ViewDataBinding.<DialogCheckCaptionBinding>inflateInternal(inflater, R.layout.dialog_check_caption, null, false, component);
  }

  public static DialogCheckCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on an already inflated view;
    // the cast assumes it returns this binding type.
    return (DialogCheckCaptionBinding)bind(component, view, R.layout.dialog_check_caption);
  }
}

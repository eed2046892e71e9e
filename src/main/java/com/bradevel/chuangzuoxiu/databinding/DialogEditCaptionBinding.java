/*
 * Exposes the EditText and TextView of the dialog_edit_caption layout as a data-binding object and
 * offers the static entry points that create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_edit_caption, while the bind overloads wrap
 * a view already inflated from that layout; a concrete subclass does the view lookup.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevel.chuangzuoxiu.R;

public abstract class DialogEditCaptionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCap;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The two view references are set once here and stay final; the other arguments go straight to
   * ViewDataBinding.
   */
  protected DialogEditCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCap, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCap = etCap;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogEditCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get the one currently registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditCaptionBinding>inflateInternal(inflater, R.layout.dialog_edit_caption, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so nothing is attached and no parent-based
    // layout params are generated for it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditCaptionBinding>inflateInternal(inflater, R.layout.dialog_edit_caption, null, false, component);
  }

  public static DialogEditCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_edit_caption.
    return (DialogEditCaptionBinding)bind(component, view, R.layout.dialog_edit_caption);
  }
}

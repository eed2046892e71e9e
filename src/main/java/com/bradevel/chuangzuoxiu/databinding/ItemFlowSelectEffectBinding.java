/*
 * Declares the data-binding form of an effect-selection item. It holds fields for a
 * ConstraintLayout, a FrameLayout, a ProgressBar, an RImageView, an ImageView and a TextView,
 * which a concrete subclass fills through the protected constructor. Every static entry point
 * passes R.layout.item_flow_select_effect and a binding component to ViewDataBinding. The
 * non-deprecated overloads supply DataBindingUtil's default component, and ViewDataBinding chooses
 * the concrete instance from the layout id.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.bradevel.chuangzuoxiu.R;

public abstract class ItemFlowSelectEffectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctRoot;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ProgressBar itemProgressMaskEffect;

  @NonNull
  public final RImageView ivDownload;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final TextView tvName;

  /**
   * Called by the subclass with the views it mapped; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ItemFlowSelectEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctRoot, FrameLayout flImage, ProgressBar itemProgressMaskEffect,
      RImageView ivDownload, ImageView ivEffect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctRoot = ctRoot;
    this.flImage = flImage;
    this.itemProgressMaskEffect = itemProgressMaskEffect;
    this.ivDownload = ivDownload;
    this.ivEffect = ivEffect;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFlowSelectEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, so only one inflateInternal call exists for each
    // parameter set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowSelectEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlowSelectEffectBinding>inflateInternal(inflater, R.layout.item_flow_select_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlowSelectEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowSelectEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ItemFlowSelectEffectBinding>inflateInternal(inflater, R.layout.item_flow_select_effect, null, false, component);
  }

  public static ItemFlowSelectEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlowSelectEffectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_flow_select_effect; the base bind selects the
    // binding from that layout id.
    return (ItemFlowSelectEffectBinding)bind(component, view, R.layout.item_flow_select_effect);
  }
}

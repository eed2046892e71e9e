/*
 * Declares the view fields of the time filter dialog layout, which pairs a CalendarView with month
 * arrows, a current date label, a list and a confirm label. Its factories build the binding
 * through the data-binding runtime. The public inflate and bind overloads fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take it explicitly. The concrete
 * subclass, chosen by the runtime from the layout id, calls the protected constructor with the
 * resolved views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.bradevel.chuangzuoxiu.R;

public abstract class DialogTimeFilterBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView currentDateTv;

  @NonNull
  public final ImageView lastMonthIv;

  @NonNull
  public final ImageView nextMonthIv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the six view references after the base class has set up the root and the count of
   * observable fields.
   */
  protected DialogTimeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView confirmTv, TextView currentDateTv, ImageView lastMonthIv,
      ImageView nextMonthIv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.confirmTv = confirmTv;
    this.currentDateTv = currentDateTv;
    this.lastMonthIv = lastMonthIv;
    this.nextMonthIv = nextMonthIv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the view tree to inflate and the concrete binding class that the
    // runtime instantiates.
    return ViewDataBinding.<DialogTimeFilterBinding>inflateInternal(inflater, R.layout.dialog_time_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogTimeFilterBinding>inflateInternal(inflater, R.layout.dialog_time_filter, null, false, component);
  }

  @NonNull
  public static DialogTimeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on dialog_time_filter mapping to a subclass of this type.
    return (DialogTimeFilterBinding)bind(component, view, R.layout.dialog_time_filter);
  }
}

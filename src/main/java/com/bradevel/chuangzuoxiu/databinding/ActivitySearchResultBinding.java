/*
 * Binds the search result screen's layout to typed view references. inflate builds
 * R.layout.activity_search_result and passes its root to bind. bind looks up each required child
 * by id and builds the binding only when every one is found. The root must be a LinearLayout, and
 * it is kept both as rootView, which getRoot returns, and as main. If any child is missing, bind
 * throws a NullPointerException naming the first absent id, so a caller gets either a complete
 * binding or none.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.SortTabView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so the references stay fixed for the life of the binding.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activitySearchResultCancel;

  @NonNull
  public final EditText activitySearchResultEdit;

  @NonNull
  public final RecyclerView activitySearchResultRecyclerview;

  @NonNull
  public final SortTabView activitySearchResultSortTabView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout queshengGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activitySearchResultCancel, @NonNull EditText activitySearchResultEdit,
      @NonNull RecyclerView activitySearchResultRecyclerview,
      @NonNull SortTabView activitySearchResultSortTabView, @NonNull LinearLayout main,
      @NonNull LinearLayout queshengGroup, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.activitySearchResultCancel = activitySearchResultCancel;
    this.activitySearchResultEdit = activitySearchResultEdit;
    this.activitySearchResultRecyclerview = activitySearchResultRecyclerview;
    this.activitySearchResultSortTabView = activitySearchResultSortTabView;
    this.main = main;
    this.queshengGroup = queshengGroup;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   * The caller adds getRoot() to the hierarchy itself.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive layout params from parent
    // without adding the view. The view is then added by addView only when attachToParent is true,
    // which requires a non-null parent, and bind runs after that step.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so on a break id still holds the view that failed.
    // The checks run in field order: if the cancel TextView is found but the EditText is not, the
    // exception names activity_search_result_edit.
    missingId: {
      id = R.id.activity_search_result_cancel;
      TextView activitySearchResultCancel = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchResultCancel == null) {
        break missingId;
      }

      id = R.id.activity_search_result_edit;
      EditText activitySearchResultEdit = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchResultEdit == null) {
        break missingId;
      }

      id = R.id.activity_search_result_recyclerview;
      RecyclerView activitySearchResultRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchResultRecyclerview == null) {
        break missingId;
      }

      id = R.id.activity_search_result_sort_tab_view;
      SortTabView activitySearchResultSortTabView = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchResultSortTabView == null) {
        break missingId;
      }

      // main is not looked up because it is the root itself. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout, before the remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.quesheng_group;
      LinearLayout queshengGroup = ViewBindings.findChildViewById(rootView, id);
      if (queshengGroup == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as main.
      return new ActivitySearchResultBinding((LinearLayout) rootView, activitySearchResultCancel,
          activitySearchResultEdit, activitySearchResultRecyclerview,
          activitySearchResultSortTabView, main, queshengGroup, smartRefreshLayout);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

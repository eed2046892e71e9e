/*
 * Binds activity_search_history: a ConstraintLayout root holding an EditText, cancel and search
 * text views, three image views, two LinearLayouts, a TagFlowLayout and a RecyclerView. inflate
 * builds the tree from the layout and passes its root to bind. bind resolves ten children by id in
 * a fixed order, takes the root itself as main and passes all eleven views, with the root, to the
 * private constructor. Any child that cannot be found stops bind with a NullPointerException
 * naming that id. All fields are final and stay tied to that one tree.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitySearchHistoryCancel;

  @NonNull
  public final ImageView activitySearchHistoryDeleteBtn;

  /**
   * Bound as an EditText; a view with this id but a class that is not an EditText makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText activitySearchHistoryEdit;

  /**
   * bind only verifies that this view exists and has this class; it sets nothing on it.
   */
  @NonNull
  public final TagFlowLayout activitySearchHistoryFlowView;

  @NonNull
  public final ImageView deleteText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcyThink;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so every instance comes from bind after all eleven views have been found.
   */
  private ActivitySearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitySearchHistoryCancel,
      @NonNull ImageView activitySearchHistoryDeleteBtn, @NonNull EditText activitySearchHistoryEdit,
      @NonNull TagFlowLayout activitySearchHistoryFlowView, @NonNull ImageView deleteText,
      @NonNull ImageView ivClose, @NonNull LinearLayout llHistory, @NonNull LinearLayout llTop,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rcyThink, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.activitySearchHistoryCancel = activitySearchHistoryCancel;
    this.activitySearchHistoryDeleteBtn = activitySearchHistoryDeleteBtn;
    this.activitySearchHistoryEdit = activitySearchHistoryEdit;
    this.activitySearchHistoryFlowView = activitySearchHistoryFlowView;
    this.deleteText = deleteText;
    this.ivClose = ivClose;
    this.llHistory = llHistory;
    this.llTop = llTop;
    this.main = main;
    this.rcyThink = rcyThink;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so bind gets the layout's
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_search_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id an error names. For example, if ll_top and tv_search were
      // both missing, the seven lookups before ll_top pass, the break happens with id set to
      // R.id.ll_top, and tv_search is never checked.
      id = R.id.activity_search_history_cancel;
      TextView activitySearchHistoryCancel = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchHistoryCancel == null) {
        break missingId;
      }

      id = R.id.activity_search_history_delete_btn;
      ImageView activitySearchHistoryDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchHistoryDeleteBtn == null) {
        break missingId;
      }

      id = R.id.activity_search_history_edit;
      EditText activitySearchHistoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchHistoryEdit == null) {
        break missingId;
      }

      id = R.id.activity_search_history_flow_view;
      TagFlowLayout activitySearchHistoryFlowView = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchHistoryFlowView == null) {
        break missingId;
      }

      id = R.id.delete_text;
      ImageView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here. That happens after
      // eight lookups but before rcy_think and tv_search are checked, so in that case a missing
      // one of those two is not reported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rcy_think;
      RecyclerView rcyThink = ViewBindings.findChildViewById(rootView, id);
      if (rcyThink == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView and main are passed as the same
      // object under two types of reference.
      return new ActivitySearchHistoryBinding((ConstraintLayout) rootView,
          activitySearchHistoryCancel, activitySearchHistoryDeleteBtn, activitySearchHistoryEdit,
          activitySearchHistoryFlowView, deleteText, ivClose, llHistory, llTop, main, rcyThink,
          tvSearch);
    }
    // The id kept at the break is turned into its package:type/entry name, so the message shows
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_scan_history: a LinearLayout root with a close image, a title RelativeLayout, a
 * SmartRefreshLayout, a RecyclerView and two text views. inflate turns the layout into a tree and
 * passes its root to bind. bind finds all six children by id in a fixed order and hands them, with
 * the root, to the private constructor. No public field refers to the root, so only getRoot
 * exposes it.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityScanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final RecyclerView rcyHistory;

  /**
   * Looked up by id like the rest, so rl_title must be a descendant of the root, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind only checks that this view is present and of this class; it sets nothing up on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEmpty;

  private ActivityScanHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView pageClose,
      @NonNull RecyclerView rcyHistory, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvClear,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.pageClose = pageClose;
    this.rcyHistory = rcyHistory;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClear = tvClear;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but the root is added to it only through addView
    // below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id the error names. If both rcy_history and tv_empty
      // were absent, id holds R.id.rcy_history at the break, since that lookup comes first and
      // tv_empty is never reached.
      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.rcy_history;
      RecyclerView rcyHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcyHistory == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed. A root of
      // another type therefore yields ClassCastException only when every child is present.
      return new ActivityScanHistoryBinding((LinearLayout) rootView, pageClose, rcyHistory, rlTitle,
          smartRefreshLayout, tvClear, tvEmpty);
    }
    // getResourceName maps the stored id back to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

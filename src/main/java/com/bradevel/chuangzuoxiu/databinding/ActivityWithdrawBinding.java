/*
 * Binds the activity_withdraw layout, whose root is a ConstraintLayout, to seven typed, non-null
 * view fields. inflate produces the view tree and hands it to bind, which can also be called
 * directly on an existing tree. bind checks six IDs under the root and fails on the first absent
 * one. Otherwise it returns one instance holding references into that single tree.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Same object as main; both refer to the ConstraintLayout passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView pageClose;

  /**
   * A RelativeLayout found by ID somewhere under the ConstraintLayout root, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tipWay;

  @NonNull
  public final RTextView tvDraw;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvUndo;

  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ImageView pageClose,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tipWay, @NonNull RTextView tvDraw,
      @NonNull TextView tvRedo, @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.main = main;
    this.pageClose = pageClose;
    this.rlTitle = rlTitle;
    this.tipWay = tipWay;
    this.tvDraw = tvDraw;
    this.tvRedo = tvRedo;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation, and the view is added to it afterwards with
   * addView. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-ID check runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tip_way;
      TextView tipWay = ViewBindings.findChildViewById(rootView, id);
      if (tipWay == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      RTextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_redo;
      TextView tvRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, main, pageClose, rlTitle,
          tipWay, tvDraw, tvRedo, tvUndo);
    }
    // Example: if tv_redo is the first one missing, page_close through tv_draw have matched and id
    // holds R.id.tv_redo, so that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_video_remove_duplicates layout, whose LinearLayout root holds a close
 * ImageView, a bottom LinearLayout, an RLinearLayout action button and a RecyclerView. Both
 * inflate overloads end in bind, which looks each child up by id and throws for the first one it
 * cannot find. A binding returned from any entry point therefore holds all four views non-null,
 * and callers reach them through the public fields, with getRoot giving the view to show.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;

public final class DialogVideoRemoveDuplicatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBtnClose;

  @NonNull
  public final LinearLayout bottomMyFrameLayout;

  @NonNull
  public final RLinearLayout btnStartAction;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogVideoRemoveDuplicatesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBtnClose, @NonNull LinearLayout bottomMyFrameLayout,
      @NonNull RLinearLayout btnStartAction, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityBtnClose = activityBtnClose;
    this.bottomMyFrameLayout = bottomMyFrameLayout;
    this.btnStartAction = btnStartAction;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoRemoveDuplicatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoRemoveDuplicatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching, so bind runs on the bare root while a non-null
    // parent still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_remove_duplicates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoRemoveDuplicatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_btn_close;
      ImageView activityBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnClose == null) {
        break missingId;
      }

      id = R.id.bottom_my_frame_layout;
      LinearLayout bottomMyFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMyFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_start_action;
      RLinearLayout btnStartAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAction == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogVideoRemoveDuplicatesBinding((LinearLayout) rootView, activityBtnClose,
          bottomMyFrameLayout, btnStartAction, recyclerView);
    }
    // id still holds the last id tried, for example R.id.btn_start_action when the first two views
    // were found, and getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

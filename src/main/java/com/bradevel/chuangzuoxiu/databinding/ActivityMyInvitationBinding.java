/*
 * Binds the activity_my_invitation layout by locating an ImageView and a RelativeLayout inside a
 * ConstraintLayout root and storing them with that root. Inflate creates the tree and calls bind.
 * Bind validates both children and builds the holder through the private constructor.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class ActivityMyInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since viewSource is passed for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView pageClose;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityMyInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ImageView pageClose,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.main = main;
    this.pageClose = pageClose;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters. When attachToParent is true, addView attaches
    // the view and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvitationBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is page_close, then rl_title. If both are absent, the exception names
    // page_close, because the block breaks at the first null.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout viewSource = (ConstraintLayout) rootView;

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

      return new ActivityMyInvitationBinding((ConstraintLayout) rootView, viewSource, pageClose,
          rlTitle);
    }
    // Runs only after a break, turning the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

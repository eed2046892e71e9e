/*
 * Binds the account-cancellation layout, a LinearLayout root with one action button and a close
 * image, to typed fields. inflate creates the tree and passes the root to bind, which looks up
 * both children by id and throws with the missing view's resource name if either is absent.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView activityCancelBtn;

  /**
   * Same object as the private root, obtained by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView pageClose;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView activityCancelBtn, @NonNull LinearLayout main,
      @NonNull ImageView pageClose) {
    this.rootView = rootView;
    this.activityCancelBtn = activityCancelBtn;
    this.main = main;
    this.pageClose = pageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching is done afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If activity_cancel_btn is missing, the block exits before page_close is searched, so only
    // the first absent id is reported.
    missingId: {
      id = R.id.activity_cancel_btn;
      RTextView activityCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityCancelBtn == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      return new ActivityCancelAccountBinding((LinearLayout) rootView, activityCancelBtn, main,
          pageClose);
    }
    // The resource name is looked up only on failure, so a successful bind does no resource-name
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_more layout in a holder of typed references: two RelativeLayouts, a Toolbar,
 * a TextView, a Switch and the root LinearLayout. Either inflate overload inflates the layout and
 * then delegates to bind. Bind looks up each child by id and constructs the holder only once all
 * five are found. Every field is final and assigned once in the private constructor, so a binding
 * always points at views from the single tree it was built from.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityCancelAccount;

  @NonNull
  public final RelativeLayout activityNotify;

  /**
   * The same object as rootView and as the value returned by getRoot, since bind passes the one
   * cast root twice.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar mtoolbar;

  @NonNull
  public final TextView mtoolbarTitle;

  @NonNull
  public final Switch stNotify;

  private ActivityMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityCancelAccount, @NonNull RelativeLayout activityNotify,
      @NonNull LinearLayout main, @NonNull Toolbar mtoolbar, @NonNull TextView mtoolbarTitle,
      @NonNull Switch stNotify) {
    this.rootView = rootView;
    this.activityCancelAccount = activityCancelAccount;
    this.activityNotify = activityNotify;
    this.main = main;
    this.mtoolbar = mtoolbar;
    this.mtoolbarTitle = mtoolbarTitle;
    this.stNotify = stNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it generate layout parameters without
    // attaching the view. When attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if activity_notify is absent the checks stop there, and the exception
    // names activity_notify even if mtoolbar and st_notify are also absent.
    missingId: {
      id = R.id.activity_cancel_account;
      RelativeLayout activityCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (activityCancelAccount == null) {
        break missingId;
      }

      id = R.id.activity_notify;
      RelativeLayout activityNotify = ViewBindings.findChildViewById(rootView, id);
      if (activityNotify == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after the first two ids have been found.
      LinearLayout viewSource = (LinearLayout) rootView;

      id = R.id.mtoolbar;
      Toolbar mtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbar == null) {
        break missingId;
      }

      id = R.id.mtoolbar_title;
      TextView mtoolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbarTitle == null) {
        break missingId;
      }

      id = R.id.st_notify;
      Switch stNotify = ViewBindings.findChildViewById(rootView, id);
      if (stNotify == null) {
        break missingId;
      }

      return new ActivityMoreBinding((LinearLayout) rootView, activityCancelAccount, activityNotify,
          viewSource, mtoolbar, mtoolbarTitle, stNotify);
    }
    // Reached only by a break. It turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

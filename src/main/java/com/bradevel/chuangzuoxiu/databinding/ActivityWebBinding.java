/*
 * Binds the activity_web layout: a LinearLayout root holding a title row with a close text and
 * title text, a MyStateView and a WebView. inflate produces the tree and passes its root to bind.
 * bind resolves each of the five views by ID and fails on the first missing one. getRoot returns
 * the LinearLayout so the activity can use it as its content.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.MyStateView;

/** View binding for activity_web.xml layout */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * Must be a LinearLayout; bind casts the root to that type when it constructs the instance.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView pageClose;
  @NonNull public final RelativeLayout rlTitle;
  @NonNull public final MyStateView stateView;
  @NonNull public final TextView titleName;
  @NonNull public final WebView webView;

  /**
   * Only bind calls this constructor, after confirming that none of the five views is null.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TextView pageClose,
      @NonNull RelativeLayout rlTitle, @NonNull MyStateView stateView,
      @NonNull TextView titleName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pageClose = pageClose;
    this.rlTitle = rlTitle;
    this.stateView = stateView;
    this.titleName = titleName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The optional attach
    // follows by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order listed. The first null result jumps past the constructor, with id
    // naming that view.
    missingId: {
      id = R.id.page_close;
      TextView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // stateView and webView use camelCase IDs, unlike the snake_case IDs above, so renaming must
      // keep R.id.stateView and R.id.webView in step with the layout.
      id = R.id.stateView;
      MyStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, pageClose, rlTitle, stateView,
          titleName, webView);
    }
    // For example, a missing title_name gives a message ending in id/title_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_web_full_screen layout, a LinearLayout root holding only a MyStateView and a
 * WebView. inflate creates the tree and bind locates both views, throwing with the missing view's
 * name if either is absent. getRoot supplies the root for the activity's content.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.MyStateView;

/** View binding for activity_web_full_screen.xml layout */
public final class ActivityWebFullScreenBinding implements ViewBinding {
  /**
   * Cast from the bound root in bind; another root type fails there.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final MyStateView stateView;
  @NonNull public final WebView webView;

  /**
   * Private; bind is the single place that calls it.
   */
  private ActivityWebFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MyStateView stateView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root. The attach, if requested, is
    // done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // stateView is looked up first, so if both views are missing the message names stateView.
    missingId: {
      id = R.id.stateView;
      MyStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null views.
      return new ActivityWebFullScreenBinding((LinearLayout) rootView, stateView, webView);
    }
    // Builds the message from the resource name of the ID that failed, for example one ending in
    // id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

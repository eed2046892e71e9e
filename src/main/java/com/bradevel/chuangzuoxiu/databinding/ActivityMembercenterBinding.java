/*
 * Inflates or wraps the activity_membercenter layout and holds typed references to its root
 * LinearLayout and its ProgressWebView child. Both inflate overloads build the view tree and pass
 * it to bind. Bind checks the tree and calls the private constructor, so callers get either a
 * complete binding or an exception.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.ProgressWebView;

public final class ActivityMembercenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes its single cast root for both arguments.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressWebView webview;

  private ActivityMembercenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.main = main;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. Attaching is done
    // afterwards by addView, so a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_membercenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembercenterBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before the lookup if the given root is not a LinearLayout.
    LinearLayout viewSource = (LinearLayout) rootView;

    ProgressWebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
    // Fails fast instead of returning a binding with a null webview, reporting the resource name
    // of R.id.webview.
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityMembercenterBinding(viewSource, viewSource, webview);
  }
}

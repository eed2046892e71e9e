/*
 * Binds a layout with a RelativeLayout top view holding two TextViews and a ProgressBar. inflate
 * builds the tree, and bind resolves the three children in name, text and progress-bar order. Any
 * missing child aborts with its resource name, so a returned binding always has all three views.
 * The fields are only references; setting text or progress is left to callers.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class NotificationLoadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downloadProgressName;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final ProgressBar downloadProgressbar;

  private NotificationLoadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downloadProgressName, @NonNull TextView downloadProgressText,
      @NonNull ProgressBar downloadProgressbar) {
    this.rootView = rootView;
    this.downloadProgressName = downloadProgressName;
    this.downloadProgressText = downloadProgressText;
    this.downloadProgressbar = downloadProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root. Attachment, if
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLoadLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Suppose download_progress_text is absent. The name lookup succeeds, id becomes
    // R.id.download_progress_text, the break skips the progress-bar lookup, and the message names
    // that id.
    missingId: {
      id = R.id.download_progress_name;
      TextView downloadProgressName = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressName == null) {
        break missingId;
      }

      id = R.id.download_progress_text;
      TextView downloadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.download_progressbar;
      ProgressBar downloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so any other top-level type fails here with
      // ClassCastException.
      return new NotificationLoadLayoutBinding((RelativeLayout) rootView, downloadProgressName,
          downloadProgressText, downloadProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

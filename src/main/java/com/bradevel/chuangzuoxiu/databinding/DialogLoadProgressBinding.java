/*
 * Holds the four views of the dialog_load_progress layout under a LinearLayout root: a cancel
 * TextView, a progress-number TextView, a ProgressBar and a time TextView. Creating a binding
 * always goes through bind, which resolves them by id in that order, and a missing view stops it
 * with a NullPointerException that names the resource.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class DialogLoadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadApkCancel;

  @NonNull
  public final TextView loadApkProgressNum;

  @NonNull
  public final ProgressBar loadApkProgressView;

  @NonNull
  public final TextView loadApkTimeContent;

  /**
   * Private so that a binding exists only once bind has found every view; the fields are final
   * thereafter.
   */
  private DialogLoadProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView loadApkCancel,
      @NonNull TextView loadApkProgressNum, @NonNull ProgressBar loadApkProgressView,
      @NonNull TextView loadApkTimeContent) {
    this.rootView = rootView;
    this.loadApkCancel = loadApkCancel;
    this.loadApkProgressNum = loadApkProgressNum;
    this.loadApkProgressView = loadApkProgressView;
    this.loadApkTimeContent = loadApkTimeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is never added twice: the explicit addView below is the
    // one place it is attached.
    View root = inflater.inflate(R.layout.dialog_load_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.load_apk_cancel;
      TextView loadApkCancel = ViewBindings.findChildViewById(rootView, id);
      if (loadApkCancel == null) {
        break missingId;
      }

      id = R.id.load_apk_progress_num;
      TextView loadApkProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (loadApkProgressNum == null) {
        break missingId;
      }

      id = R.id.load_apk_progress_view;
      // Typed by assignment: a view under load_apk_progress_view that is not a ProgressBar raises
      // ClassCastException instead of the missing-view error.
      ProgressBar loadApkProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadApkProgressView == null) {
        break missingId;
      }

      id = R.id.load_apk_time_content;
      TextView loadApkTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (loadApkTimeContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; had load_apk_progress_num been absent,
      // the block would already have been left with that id and load_apk_progress_view never
      // looked up.
      return new DialogLoadProgressBinding((LinearLayout) rootView, loadApkCancel, loadApkProgressNum,
          loadApkProgressView, loadApkTimeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

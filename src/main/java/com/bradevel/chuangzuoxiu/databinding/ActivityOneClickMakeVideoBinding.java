/*
 * Binds the activity_one_click_make_video layout: an RTextView, two LinearLayouts and a TextView
 * found under a ConstraintLayout root, kept together with that root. Both inflate overloads
 * produce the tree and delegate to bind. Bind checks each id in turn and constructs the holder
 * only when all four children exist, so a binding never carries a null view field.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityOneClickMakeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView activityBtnFailRepeat;

  @NonNull
  public final LinearLayout downloadFaileLinear;

  @NonNull
  public final LinearLayout downloadSuccessLinear;

  /**
   * The same reference as rootView; bind passes viewSource here and the cast root as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView progressTx;

  private ActivityOneClickMakeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView activityBtnFailRepeat, @NonNull LinearLayout downloadFaileLinear,
      @NonNull LinearLayout downloadSuccessLinear, @NonNull ConstraintLayout main,
      @NonNull TextView progressTx) {
    this.rootView = rootView;
    this.activityBtnFailRepeat = activityBtnFailRepeat;
    this.downloadFaileLinear = downloadFaileLinear;
    this.downloadSuccessLinear = downloadSuccessLinear;
    this.main = main;
    this.progressTx = progressTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneClickMakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneClickMakeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout parameters. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_one_click_make_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneClickMakeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so the exception after the block names the first
    // absent child. For example, if download_success_linear and progress_tx are both absent, the
    // block breaks at download_success_linear and that name is reported.
    missingId: {
      id = R.id.activity_btn_fail_repeat;
      RTextView activityBtnFailRepeat = ViewBindings.findChildViewById(rootView, id);
      if (activityBtnFailRepeat == null) {
        break missingId;
      }

      id = R.id.download_faile_linear;
      LinearLayout downloadFaileLinear = ViewBindings.findChildViewById(rootView, id);
      if (downloadFaileLinear == null) {
        break missingId;
      }

      id = R.id.download_success_linear;
      LinearLayout downloadSuccessLinear = ViewBindings.findChildViewById(rootView, id);
      if (downloadSuccessLinear == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once those three children have been found.
      ConstraintLayout viewSource = (ConstraintLayout) rootView;

      id = R.id.progress_tx;
      TextView progressTx = ViewBindings.findChildViewById(rootView, id);
      if (progressTx == null) {
        break missingId;
      }

      return new ActivityOneClickMakeVideoBinding((ConstraintLayout) rootView, activityBtnFailRepeat,
          downloadFaileLinear, downloadSuccessLinear, viewSource, progressTx);
    }
    // Reached only via a break. getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_export_video_remove_duplicates layout, a LinearLayout root with a close
 * RTextView, a SweepGradientCircleProgressBar and a TextView. Inflation always ends in bind, which
 * resolves the three views by id in a fixed order and throws a NullPointerException naming the
 * first absent id; the constructor only runs once all three are found.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.SweepGradientCircleProgressBar;

public final class DialogExportVideoRemoveDuplicatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnClose;

  @NonNull
  public final SweepGradientCircleProgressBar progressBar;

  @NonNull
  public final TextView txJingdu;

  /**
   * Reached only from bind, so none of the arguments can be null.
   */
  private DialogExportVideoRemoveDuplicatesBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView btnClose, @NonNull SweepGradientCircleProgressBar progressBar,
      @NonNull TextView txJingdu) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.txJingdu = txJingdu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportVideoRemoveDuplicatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportVideoRemoveDuplicatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding the root is left to the attachToParent
    // check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_export_video_remove_duplicates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportVideoRemoveDuplicatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      // Each failed lookup leaves id at the value just assigned: with btn_close and progressBar
      // present but tx_jingdu absent, the jump carries R.id.tx_jingdu.
      RTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SweepGradientCircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tx_jingdu;
      TextView txJingdu = ViewBindings.findChildViewById(rootView, id);
      if (txJingdu == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new DialogExportVideoRemoveDuplicatesBinding((LinearLayout) rootView, btnClose,
          progressBar, txJingdu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

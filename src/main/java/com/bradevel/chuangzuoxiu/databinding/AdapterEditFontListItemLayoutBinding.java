/*
 * Binds a font list item: a LinearLayout root, an RTextView, an RRelativeLayout with id root, and
 * two text views. inflate creates the layout and passes the root to bind. bind looks up the four
 * children in order and builds the holder only if all are found; the first missing id is reported
 * by resource name in a NullPointerException.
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

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterEditFontListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView ivTx;

  /**
   * A child RRelativeLayout found by the id root, distinct from the LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final RRelativeLayout root;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPos;

  private AdapterEditFontListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView ivTx, @NonNull RRelativeLayout root, @NonNull TextView tvDuration,
      @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.ivTx = ivTx;
    this.root = root;
    this.tvDuration = tvDuration;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEditFontListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEditFontListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, leaving the parent to supply layout params
    // only. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_edit_font_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEditFontListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_tx;
      // The generic result is cast to RTextView at this assignment, so a plain TextView under
      // iv_tx would throw ClassCastException.
      RTextView ivTx = ViewBindings.findChildViewById(rootView, id);
      if (ivTx == null) {
        break missingId;
      }

      id = R.id.root;
      RRelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; a different root
      // type throws ClassCastException here.
      return new AdapterEditFontListItemLayoutBinding((LinearLayout) rootView, ivTx, root,
          tvDuration, tvPos);
    }
    // Reached only by a break. With tv_duration and tv_pos both missing, the message names
    // tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the pop_copy layout so callers can use fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves the three required children by id, so any returned object has every field set, and
 * getRoot hands back the ConstraintLayout to show or attach.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class PopCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopyId;

  @NonNull
  public final TextView tvCopyName;

  @NonNull
  public final View vDevide;

  private PopCopyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCopyId,
      @NonNull TextView tvCopyName, @NonNull View vDevide) {
    this.rootView = rootView;
    this.tvCopyId = tvCopyId;
    this.tvCopyName = tvCopyName;
    this.vDevide = vDevide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached with no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params that fit parent's
    // type, while attaching stays a separate step.
    View root = inflater.inflate(R.layout.pop_copy, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCopyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both tv_copy_id and v_devide are absent, the error
      // names tv_copy_id.
      id = R.id.tv_copy_id;
      TextView tvCopyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyId == null) {
        break missingId;
      }

      id = R.id.tv_copy_name;
      TextView tvCopyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyName == null) {
        break missingId;
      }

      id = R.id.v_devide;
      View vDevide = ViewBindings.findChildViewById(rootView, id);
      if (vDevide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new PopCopyBinding((ConstraintLayout) rootView, tvCopyId, tvCopyName, vDevide);
    }
    // Turns the numeric id into its full resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

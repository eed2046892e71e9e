/*
 * Binds the pop_wh layout, a ConstraintLayout with two TextViews named like those in pop_select
 * but inflated from its own layout resource. inflate creates the tree and hands it to bind. bind
 * resolves both children by id and throws if either is absent.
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

public final class PopWhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFeatured;

  private PopWhBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvFeatured) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvFeatured = tvFeatured;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWhBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root stays detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, supplies layout params only; the root is added to it solely by the check
    // below.
    View root = inflater.inflate(R.layout.pop_wh, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWhBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    missingId: {
      // tv_all is resolved before tv_featured, so if both are absent the message names tv_all.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_featured;
      TextView tvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new PopWhBinding((ConstraintLayout) rootView, tvAll, tvFeatured);
    }
    // Turns the numeric id left by the failed lookup into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_smart_select layout, a ConstraintLayout holding four TextViews. inflate builds the
 * tree and passes the root to bind. bind resolves the four children one after another and throws
 * as soon as one is absent, so a returned binding has all four set. getRoot returns the
 * ConstraintLayout for the caller to display.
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

public final class PopSmartSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvReverse;

  @NonNull
  public final TextView tvSmart;

  private PopSmartSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOrder,
      @NonNull TextView tvRandom, @NonNull TextView tvReverse, @NonNull TextView tvSmart) {
    this.rootView = rootView;
    this.tvOrder = tvOrder;
    this.tvRandom = tvRandom;
    this.tvReverse = tvReverse;
    this.tvSmart = tvSmart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSmartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is detached and carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSmartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent-appropriate layout params;
    // attaching happens only via addView below.
    View root = inflater.inflate(R.layout.pop_smart_select, parent, false);
    // A true flag requires a non-null parent; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSmartSelectBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    missingId: {
      // Order is tv_order, tv_random, tv_reverse, tv_smart; if tv_random and tv_smart are both
      // missing, only tv_random is named.
      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_reverse;
      TextView tvReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvReverse == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopSmartSelectBinding((ConstraintLayout) rootView, tvOrder, tvRandom, tvReverse,
          tvSmart);
    }
    // Resolves the id of the first missing view to its full resource name so the message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds smart_select_material_item_layout, whose root is an RConstraintLayout, to four required
 * child views, among them a RecyclerView and a title TextView. The inflate overloads pass the
 * inflated root to bind. bind checks the four ids in declaration order and throws naming the first
 * one it cannot find, so a returned instance never holds a null child. Because the root type is
 * fixed by a cast, the layout root must stay an RConstraintLayout for bind to succeed.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

/**
 * The root and every child are final fields filled once by bind, so the instance reflects one
 * inflated view tree.
 */
public final class SmartSelectMaterialItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RecyclerView adapterRecyclerView;

  @NonNull
  public final RLinearLayout rl;

  @NonNull
  public final RTextView speed;

  @NonNull
  public final TextView titleView;

  private SmartSelectMaterialItemLayoutBinding(@NonNull RConstraintLayout rootView,
      @NonNull RecyclerView adapterRecyclerView, @NonNull RLinearLayout rl,
      @NonNull RTextView speed, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.adapterRecyclerView = adapterRecyclerView;
    this.rl = rl;
    this.speed = speed;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSelectMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent no layout params are derived, and the caller attaches
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSelectMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attachToRoot is false; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.smart_select_material_item_layout, parent, false);
    // Callers passing true must supply a parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSelectMaterialItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is adapter_recycler_view, rl, speed, title_view. For example, a layout that
    // lacks both speed and title_view reports speed, the earlier of the two.
    missingId: {
      id = R.id.adapter_recycler_view;
      RecyclerView adapterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adapterRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      RLinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.speed;
      RTextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // If every child is found but the root is not an RConstraintLayout, this cast throws
      // ClassCastException.
      return new SmartSelectMaterialItemLayoutBinding((RConstraintLayout) rootView,
          adapterRecyclerView, rl, speed, titleView);
    }
    // Reached only by a break, so id still holds the failing id, which getResourceName converts to
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the adapter_info_detail_group_item_layout item, a LinearLayout holding a TextView
 * (group_title) and a RecyclerView (recycler_view), into an object with typed fields. inflate
 * creates the views and calls bind. bind looks up both children in that order and returns an
 * instance that never changes. If a child is missing, it throws a NullPointerException naming it.
 * bind only stores the RecyclerView; it sets no adapter or layout manager on it.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class AdapterInfoDetailGroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupTitle;

  /**
   * The nested list view, handed over as found; anything it shows must be set up by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private AdapterInfoDetailGroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoDetailGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoDetailGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent supplies layout params only, and the inflated root is what
    // reaches bind.
    View root = inflater.inflate(R.layout.adapter_info_detail_group_item_layout, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoDetailGroupItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // group_title is checked before recycler_view, so if both are missing the error names
    // group_title.
    missingId: {
      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new AdapterInfoDetailGroupItemLayoutBinding((LinearLayout) rootView, groupTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references for the fragment_select_material layout, whose root is a
 * MyNestedScrollView that holds a SlidingConflictRecyclerView. The one-argument inflate inflates
 * with no parent. The three-argument inflate can also add the root to a parent. Both pass the root
 * to bind, which returns a holder only if the recycler_view child is found and throws otherwise.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.MyNestedScrollView;
import com.bradevel.chuangzuoxiu.ui.views.SlidingConflictRecyclerView;

public final class FragmentSelectMaterialBinding implements ViewBinding {
  @NonNull
  private final MyNestedScrollView rootView;

  @NonNull
  public final SlidingConflictRecyclerView recyclerView;

  private FragmentSelectMaterialBinding(@NonNull MyNestedScrollView rootView,
      @NonNull SlidingConflictRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MyNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params; attaching happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMaterialBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      SlidingConflictRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root element is not a
      // MyNestedScrollView.
      return new FragmentSelectMaterialBinding((MyNestedScrollView) rootView, recyclerView);
    }
    // Only recycler_view can reach this line, so the message always names that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

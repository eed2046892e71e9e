/*
 * Holds typed references to the recycler view, the LinearLayout group and the SmartRefreshLayout
 * of the fragment_index_child layout. inflate inflates the layout with no attachment, optionally
 * adds it to the parent, then hands it to bind. bind looks up the three views in order and builds
 * the binding only if all three exist.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradevel.chuangzuoxiu.R;

public final class FragmentIndexChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentMaterialChildRecyclerview;

  @NonNull
  public final LinearLayout queshengGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private FragmentIndexChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentMaterialChildRecyclerview,
      @NonNull LinearLayout queshengGroup, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.fragmentMaterialChildRecyclerview = fragmentMaterialChildRecyclerview;
    this.queshengGroup = queshengGroup;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflated root, not the parent, is passed to bind. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_index_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexChildBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw. Because id was just set to the failing id, the message
    // names that view.
    missingId: {
      id = R.id.fragment_material_child_recyclerview;
      RecyclerView fragmentMaterialChildRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMaterialChildRecyclerview == null) {
        break missingId;
      }

      id = R.id.quesheng_group;
      LinearLayout queshengGroup = ViewBindings.findChildViewById(rootView, id);
      if (queshengGroup == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws a ClassCastException.
      return new FragmentIndexChildBinding((RelativeLayout) rootView,
          fragmentMaterialChildRecyclerview, queshengGroup, smartRefreshLayout);
    }
    // Builds the package:id/entry name from the last id tried, for example the one for
    // smart_refresh_layout when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

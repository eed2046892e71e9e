/*
 * Binds the fragment_material_child layout, a RelativeLayout root holding a RecyclerView, a
 * LinearLayout and a SmartRefreshLayout, and exposes them as typed fields. The inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and hand the root to
 * bind. bind finds the three children in order and throws with the resource name of the first one
 * missing, so a constructed binding never holds a null view.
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

public final class FragmentMaterialChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentMaterialChildRecyclerview;

  @NonNull
  public final LinearLayout queshengGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMaterialChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentMaterialChildRecyclerview, @NonNull LinearLayout queshengGroup,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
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
  public static FragmentMaterialChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so bind gets the layout root; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_material_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialChildBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, which is the one reported when the block
    // is left by a break.
    int id;
    missingId: {
      id = R.id.fragment_material_child_recyclerview;
      // If the RecyclerView is present but quesheng_group is not, the break happens with id equal
      // to R.id.quesheng_group and smart_refresh_layout is never looked up.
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

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new FragmentMaterialChildBinding((RelativeLayout) rootView,
          fragmentMaterialChildRecyclerview, queshengGroup, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

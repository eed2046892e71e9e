/*
 * Binds the fragment_material_info_child layout, a MyNestedScrollView root with a single required
 * RecyclerView, and exposes that list as a field. The inflate overloads inflate without attaching,
 * add the root to the parent only when asked, then call bind. With only one child to find, bind
 * checks it directly and throws right away if it is missing.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.MyNestedScrollView;

public final class FragmentMaterialInfoChildBinding implements ViewBinding {
  @NonNull
  private final MyNestedScrollView rootView;

  @NonNull
  public final RecyclerView fragmentMaterialInfoChildRecyclerview;

  private FragmentMaterialInfoChildBinding(@NonNull MyNestedScrollView rootView,
      @NonNull RecyclerView fragmentMaterialInfoChildRecyclerview) {
    this.rootView = rootView;
    this.fragmentMaterialInfoChildRecyclerview = fragmentMaterialInfoChildRecyclerview;
  }

  @Override
  @NonNull
  public MyNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only shapes the root's LayoutParams; with attachToParent true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_material_info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialInfoChildBinding bind(@NonNull View rootView) {
    // One lookup needs no labelled block; the null check throws at once with the resource name of
    // the RecyclerView.
    int id = R.id.fragment_material_info_child_recyclerview;
    RecyclerView fragmentMaterialInfoChildRecyclerview = ViewBindings.findChildViewById(rootView, id);
    if (fragmentMaterialInfoChildRecyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a MyNestedScrollView or this cast throws a ClassCastException.
    return new FragmentMaterialInfoChildBinding((MyNestedScrollView) rootView,
        fragmentMaterialInfoChildRecyclerview);
  }
}

/*
 * Binds the fragment_font_hua tree, whose root is a LinearLayout, to its single RecyclerView.
 * inflate builds the tree and hands it to bind. bind throws with the resource name if
 * recycler_view is not found, so a returned binding always holds it.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class FragmentFontHuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFontHuaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontHuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontHuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the addView call below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_font_hua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontHuaBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.recycler_view;
      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment rather than reaching the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is stored only as rootView; there is no baseView field in this binding.
      return new FragmentFontHuaBinding((LinearLayout) rootView, recyclerView);
    }
    // Only one lookup exists, so id here is always R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

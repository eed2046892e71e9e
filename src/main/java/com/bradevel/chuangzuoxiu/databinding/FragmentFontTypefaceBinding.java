/*
 * Binds the fragment_font_typeface tree: its LinearLayout root, exposed both through getRoot and
 * as baseView, and one RecyclerView found by id. inflate builds the tree and passes it to bind.
 * bind throws, naming the id, if recycler_view is absent.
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

public final class FragmentFontTypefaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFontTypefaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through LayoutInflater; attaching is done by addView below, and
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_font_typeface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontTypefaceBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in "id".
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException instead
      // of the missing-view error.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and baseView are the same object.
      return new FragmentFontTypefaceBinding((LinearLayout) rootView, baseView, recyclerView);
    }
    // Reached only when recycler_view was not found; the name of that id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

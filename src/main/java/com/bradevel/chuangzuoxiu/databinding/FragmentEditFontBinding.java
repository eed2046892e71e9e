/*
 * Wraps fragment_edit_font. Its root LinearLayout is exposed twice, through getRoot and as
 * baseView, alongside a RecyclerView found by id. inflate builds the tree and passes its root to
 * bind, which fills the final fields or throws.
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

public final class FragmentEditFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * baseView and rootView refer to the same object, because bind assigns both from the root view.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEditFontBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseView,
      @NonNull RecyclerView recyclerView) {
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
  public static FragmentEditFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent; the
    // parent only shapes the layout params. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-id exception.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentEditFontBinding((LinearLayout) rootView, baseView, recyclerView);
    }
    // recycler_view is the only id that can be missing here. getResourceName turns it into the
    // full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

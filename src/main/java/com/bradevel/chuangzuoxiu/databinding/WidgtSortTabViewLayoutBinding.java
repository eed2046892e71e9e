/*
 * Wraps a LinearLayout root that holds four required TextViews and exposes them as typed fields,
 * so callers skip repeated lookups. Both inflate overloads end in bind. bind looks up each child
 * by ID in a fixed order and builds the holder only when all four are found. Otherwise it throws,
 * naming the first absent ID.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class WidgtSortTabViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgtSortTabTxItem1;

  @NonNull
  public final TextView widgtSortTabTxItem2;

  @NonNull
  public final TextView widgtSortTabTxItem3;

  @NonNull
  public final TextView widgtSortTabTxItem4;

  private WidgtSortTabViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgtSortTabTxItem1, @NonNull TextView widgtSortTabTxItem2,
      @NonNull TextView widgtSortTabTxItem3, @NonNull TextView widgtSortTabTxItem4) {
    this.rootView = rootView;
    this.widgtSortTabTxItem1 = widgtSortTabTxItem1;
    this.widgtSortTabTxItem2 = widgtSortTabTxItem2;
    this.widgtSortTabTxItem3 = widgtSortTabTxItem3;
    this.widgtSortTabTxItem4 = widgtSortTabTxItem4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgtSortTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach means the root gets no layout params from a parent
    // and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgtSortTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment explicit; if attachToParent is
    // true while parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.widgt_sort_tab_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgtSortTabViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id holding the
    // first missing view's ID. The code after the block resolves that ID to a resource name for
    // the error message.
    missingId: {
      id = R.id.widgt_sort_tab_tx_item1;
      TextView widgtSortTabTxItem1 = ViewBindings.findChildViewById(rootView, id);
      if (widgtSortTabTxItem1 == null) {
        break missingId;
      }

      id = R.id.widgt_sort_tab_tx_item2;
      TextView widgtSortTabTxItem2 = ViewBindings.findChildViewById(rootView, id);
      if (widgtSortTabTxItem2 == null) {
        break missingId;
      }

      id = R.id.widgt_sort_tab_tx_item3;
      TextView widgtSortTabTxItem3 = ViewBindings.findChildViewById(rootView, id);
      if (widgtSortTabTxItem3 == null) {
        break missingId;
      }

      id = R.id.widgt_sort_tab_tx_item4;
      TextView widgtSortTabTxItem4 = ViewBindings.findChildViewById(rootView, id);
      if (widgtSortTabTxItem4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new WidgtSortTabViewLayoutBinding((LinearLayout) rootView, widgtSortTabTxItem1,
          widgtSortTabTxItem2, widgtSortTabTxItem3, widgtSortTabTxItem4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item layout whose FrameLayout root holds an ImageView, an overlay View and a
 * ProductProgressView. The root itself also serves as baseView, so bind looks up only the three
 * children; both inflate overloads route through bind.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.ProductProgressView;

public final class ItemDeppLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout instance as rootView; bind takes it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout baseView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final View overlay;

  @NonNull
  public final ProductProgressView productProgress;

  private ItemDeppLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseView,
      @NonNull ImageView itemImg, @NonNull View overlay,
      @NonNull ProductProgressView productProgress) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.itemImg = itemImg;
    this.overlay = overlay;
    this.productProgress = productProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; parent is
    // attached by hand and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_depp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeppLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once. The root is taken this way because findChildViewById searches
      // only beneath rootView.
      FrameLayout baseView = (FrameLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.product_progress;
      ProductProgressView productProgress = ViewBindings.findChildViewById(rootView, id);
      if (productProgress == null) {
        break missingId;
      }

      return new ItemDeppLayoutBinding((FrameLayout) rootView, baseView, itemImg, overlay,
          productProgress);
    }
    // Reached only through a break; the message names the first of item_img, overlay and
    // product_progress that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds ex_tab_item, a ConstraintLayout root with left and right icon ImageViews and a text view.
 * bind takes the root itself as rlRoot, then looks up the three children in order and throws for
 * the first one it cannot find. inflate always ends in bind, so a returned binding has every field
 * non-null.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class ExTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final ImageView tabIconLeft;

  @NonNull
  public final ImageView tabIconRight;

  @NonNull
  public final TextView tabText;

  private ExTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rlRoot,
      @NonNull ImageView tabIconLeft, @NonNull ImageView tabIconRight, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tabIconLeft = tabIconLeft;
    this.tabIconRight = tabIconRight;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so bind sees the bare root. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.ex_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it cannot be missing and needs no
      // check. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tab_icon_left;
      ImageView tabIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (tabIconLeft == null) {
        break missingId;
      }

      id = R.id.tab_icon_right;
      ImageView tabIconRight = ViewBindings.findChildViewById(rootView, id);
      if (tabIconRight == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private root and once as rlRoot.
      return new ExTabItemBinding((ConstraintLayout) rootView, rlRoot, tabIconLeft, tabIconRight,
          tabText);
    }
    // Example: if tab_icon_left is found but tab_icon_right is not, id stays R.id.tab_icon_right
    // and tab_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

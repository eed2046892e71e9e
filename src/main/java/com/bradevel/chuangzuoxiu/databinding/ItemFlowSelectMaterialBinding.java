/*
 * Gives typed access to the views of the item_flow_select_material layout. Both inflate overloads
 * inflate the layout and hand the new view to bind. bind looks up each required child by id, casts
 * the root and passes everything to the private constructor, so every field is set once and is
 * non-null afterwards.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ItemFlowSelectMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id choice_material among the root's descendants; the root itself is not searched
   * by this lookup.
   */
  @NonNull
  public final RTextView choiceMaterial;

  /**
   * The same object as getRoot(), taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout ctRoot;

  @NonNull
  public final TextView tvName;

  private ItemFlowSelectMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView choiceMaterial, @NonNull ConstraintLayout ctRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.choiceMaterial = choiceMaterial;
    this.ctRoot = ctRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowSelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowSelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but never attached here, so it can take the
    // parent's layout params. Attaching is left to addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_flow_select_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowSelectMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.choice_material;
      RTextView choiceMaterial = ViewBindings.findChildViewById(rootView, id);
      if (choiceMaterial == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. It runs only after
      // choice_material was found.
      ConstraintLayout ctRoot = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFlowSelectMaterialBinding((ConstraintLayout) rootView, choiceMaterial, ctRoot,
          tvName);
    }
    // Turns the id left by the break into a full resource name for the message; for example, a
    // missing tv_name gives a name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

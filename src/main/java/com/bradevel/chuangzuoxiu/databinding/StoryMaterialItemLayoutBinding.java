/*
 * Holds typed references to the views of the story_material_item_layout tree, so callers reach
 * them without repeated lookups. Either inflate overload creates the tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order and, if one is absent, throws
 * naming the first missing one. The root must be a ConstraintLayout. It is exposed through getRoot
 * and, as the very same object, through ctRoot. After construction the instance only carries these
 * view references and never changes them.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.bradevel.chuangzuoxiu.R;

public final class StoryMaterialItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterAddMaterialDeleteImg;

  @NonNull
  public final RImageView adapterAddMaterialImg;

  @NonNull
  public final RTextView adapterAddMaterialIndexTx;

  /**
   * Not a child lookup: bind assigns the root itself here, so ctRoot and getRoot() return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout ctRoot;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RTextView ivPreview;

  @NonNull
  public final RView touming;

  @NonNull
  public final RTextView tvParentName;

  @NonNull
  public final RView vCheck;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private StoryMaterialItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterAddMaterialDeleteImg, @NonNull RImageView adapterAddMaterialImg,
      @NonNull RTextView adapterAddMaterialIndexTx, @NonNull ConstraintLayout ctRoot,
      @NonNull ImageView ivChange, @NonNull RTextView ivPreview, @NonNull RView touming,
      @NonNull RTextView tvParentName, @NonNull RView vCheck) {
    this.rootView = rootView;
    this.adapterAddMaterialDeleteImg = adapterAddMaterialDeleteImg;
    this.adapterAddMaterialImg = adapterAddMaterialImg;
    this.adapterAddMaterialIndexTx = adapterAddMaterialIndexTx;
    this.ctRoot = ctRoot;
    this.ivChange = ivChange;
    this.ivPreview = ivPreview;
    this.touming = touming;
    this.tvParentName = tvParentName;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root.
   */
  @NonNull
  public static StoryMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent is still used to build the root's layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.story_material_item_layout, parent, false);
    // A true flag together with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryMaterialItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the view that was
    // missing. For example, if iv_change is absent, the three earlier lookups succeed, the block
    // breaks there, and the message names iv_change.
    missingId: {
      id = R.id.adapter_add_material_delete_img;
      ImageView adapterAddMaterialDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterAddMaterialDeleteImg == null) {
        break missingId;
      }

      id = R.id.adapter_add_material_img;
      RImageView adapterAddMaterialImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterAddMaterialImg == null) {
        break missingId;
      }

      id = R.id.adapter_add_material_index_tx;
      RTextView adapterAddMaterialIndexTx = ViewBindings.findChildViewById(rootView, id);
      if (adapterAddMaterialIndexTx == null) {
        break missingId;
      }

      // This is a cast of the root, not a search. A root of another type throws ClassCastException
      // here, before the later children are checked.
      ConstraintLayout ctRoot = (ConstraintLayout) rootView;

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      RTextView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.touming;
      RView touming = ViewBindings.findChildViewById(rootView, id);
      if (touming == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      RTextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.v_check;
      RView vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      return new StoryMaterialItemLayoutBinding((ConstraintLayout) rootView,
          adapterAddMaterialDeleteImg, adapterAddMaterialImg, adapterAddMaterialIndexTx, ctRoot,
          ivChange, ivPreview, touming, tvParentName, vCheck);
    }
    // Turns the int id into its resource name so the exception message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

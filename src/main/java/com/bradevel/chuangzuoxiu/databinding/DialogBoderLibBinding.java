/*
 * Binds the dialog_boder_lib layout, rooted at a ConstraintLayout, to four views: a close image, a
 * confirm container, a RecyclerView and a title. inflate delegates to bind, which resolves each id
 * in turn and throws at the first absent one. A returned instance therefore has all fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bradevel.chuangzuoxiu.R;

public final class DialogBoderLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The confirm control is an RLinearLayout rather than a button, so click handling goes on the
   * container as a whole.
   */
  @NonNull
  public final RLinearLayout btnConfirm;

  @NonNull
  public final RecyclerView recyclerMaterial;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances are produced only by bind once all four lookups have succeeded.
   */
  private DialogBoderLibBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull RLinearLayout btnConfirm, @NonNull RecyclerView recyclerMaterial,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.recyclerMaterial = recyclerMaterial;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoderLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoderLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the value returned is the layout's own root and can be
    // passed to bind. Attaching happens by hand only when requested, and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_boder_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoderLibBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Any null lookup breaks to the error path below; completing all four lookups returns from
    // inside the block.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      // The lookup result is cast to RLinearLayout; a view of a different class under btn_confirm
      // throws ClassCastException.
      RLinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_material;
      RecyclerView recyclerMaterial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMaterial == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root in the layout file.
      return new DialogBoderLibBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          recyclerMaterial, tvTitle);
    }
    // id holds the last id attempted, which is the first one that was missing, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

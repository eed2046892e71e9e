/*
 * Holds the add-text dialog layout's LinearLayout root and four child views, built by inflating
 * that layout or by binding a view that is already inflated. inflate always delegates to bind.
 * bind searches for dialog_ok, edit_tx, tv_preview and view_space in that order and constructs the
 * holder only when all four are found. A view that is not found raises a NullPointerException
 * carrying its resource name; the holder has no other state.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.bradevel.chuangzuoxiu.R;

public final class DialogAddTextBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogOk;

  @NonNull
  public final REditText editTx;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final View viewSpace;

  private DialogAddTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogOk,
      @NonNull REditText editTx, @NonNull TextView tvPreview, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.dialogOk = dialogOk;
    this.editTx = editTx;
    this.tvPreview = tvPreview;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attach.
   */
  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below so that bind sees the same
    // root either way, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the view being searched, so a break names the first missing one. For example, if
    // tv_preview is absent, dialog_ok and edit_tx were found and view_space is never searched.
    missingId: {
      id = R.id.dialog_ok;
      ImageView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.edit_tx;
      REditText editTx = ViewBindings.findChildViewById(rootView, id);
      if (editTx == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogAddTextBinding((LinearLayout) rootView, dialogOk, editTx, tvPreview,
          viewSpace);
    }
    // Converts the stored id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

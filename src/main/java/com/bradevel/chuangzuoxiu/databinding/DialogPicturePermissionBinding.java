/*
 * Holds the cancel and OK buttons, the background image and the title text of the
 * dialog_picture_permission layout. Both inflate overloads inflate the layout and delegate to
 * bind, which resolves the four ids in a fixed order. bind returns an instance only when every
 * view exists; otherwise it throws a NullPointerException naming the first absent id. The root is
 * exposed as an RConstraintLayout.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class DialogPicturePermissionBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RTextView btnCancel;

  @NonNull
  public final RTextView btnOk;

  @NonNull
  public final ImageView imgBj;

  @NonNull
  public final TextView titleTx;

  private DialogPicturePermissionBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView btnCancel, @NonNull RTextView btnOk, @NonNull ImageView imgBj,
      @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgBj = imgBj;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicturePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicturePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the dialog root itself; the parent still provides layout
    // params for measuring.
    View root = inflater.inflate(R.layout.dialog_picture_permission, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicturePermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order sets which id is reported: if btn_cancel and title_tx are both absent, the message
    // names btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      RTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // btn_ok is looked up as an RTextView, so the view under that id must be that type, or the
      // assignment fails with ClassCastException.
      id = R.id.btn_ok;
      RTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_bj;
      ImageView imgBj = ViewBindings.findChildViewById(rootView, id);
      if (imgBj == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      // Requires the root to be an RConstraintLayout.
      return new DialogPicturePermissionBinding((RConstraintLayout) rootView, btnCancel, btnOk,
          imgBj, titleTx);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_permission_top_tips_layout layout, whose only required child is one TextView.
 * The inflate overloads produce the root and pass it to bind. bind looks up that TextView and
 * either returns a binding holding it with the RelativeLayout root, or throws a
 * NullPointerException naming the id.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class DialogPermissionTopTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogPermissionTopTipsTx;

  private DialogPermissionTopTipsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogPermissionTopTipsTx) {
    this.rootView = rootView;
    this.dialogPermissionTopTipsTx = dialogPermissionTopTipsTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_permission_top_tips_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTopTipsLayoutBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block: a missing view throws at once, using the same
    // message format as the other bindings.
    int id = R.id.dialog_permission_top_tips_tx;
    TextView dialogPermissionTopTipsTx = ViewBindings.findChildViewById(rootView, id);
    if (dialogPermissionTopTipsTx == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RelativeLayout.
    return new DialogPermissionTopTipsLayoutBinding((RelativeLayout) rootView,
        dialogPermissionTopTipsTx);
  }
}

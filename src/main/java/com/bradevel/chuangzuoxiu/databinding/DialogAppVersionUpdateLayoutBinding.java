/*
 * Binds the dialog_app_version_update_layout layout, which needs only one child, the
 * dialog_app_version_update_btn_ok RTextView, under an RLinearLayout root. inflate builds the
 * hierarchy and passes it to bind. bind performs the single lookup and either constructs the
 * holder or throws a NullPointerException naming the missing id.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class DialogAppVersionUpdateLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to RLinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView dialogAppVersionUpdateBtnOk;

  /**
   * Private so that the button reference always comes from a lookup that succeeded in bind.
   */
  private DialogAppVersionUpdateLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView dialogAppVersionUpdateBtnOk) {
    this.rootView = rootView;
    this.dialogAppVersionUpdateBtnOk = dialogAppVersionUpdateBtnOk;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_app_version_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppVersionUpdateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required child, the block either returns the holder or breaks with id still set to
    // the button's id.
    missingId: {
      id = R.id.dialog_app_version_update_btn_ok;
      RTextView dialogAppVersionUpdateBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppVersionUpdateBtnOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an RLinearLayout.
      return new DialogAppVersionUpdateLayoutBinding((RLinearLayout) rootView,
          dialogAppVersionUpdateBtnOk);
    }
    // Resolves the button's id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

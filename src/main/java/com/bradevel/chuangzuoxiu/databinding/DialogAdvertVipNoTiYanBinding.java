/*
 * Wraps the dialog_advert_vip_no_ti_yan layout, whose root is an RConstraintLayout holding three
 * ImageViews, in a holder with one field per view. inflate builds the hierarchy and passes its
 * root to bind. bind checks dialog_btn_ok, dialog_cha and page_backgroud in that order before
 * calling the private constructor. Inflation and binding are one-way; the holder only exposes the
 * views it found.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.bradevel.chuangzuoxiu.R;

public final class DialogAdvertVipNoTiYanBinding implements ViewBinding {
  /**
   * The root type is fixed by the cast in bind; a layout whose root is not an RConstraintLayout
   * fails there with ClassCastException.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBtnOk;

  @NonNull
  public final ImageView dialogCha;

  @NonNull
  public final ImageView pageBackgroud;

  private DialogAdvertVipNoTiYanBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView dialogBtnOk, @NonNull ImageView dialogCha,
      @NonNull ImageView pageBackgroud) {
    this.rootView = rootView;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogCha = dialogCha;
    this.pageBackgroud = pageBackgroud;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertVipNoTiYanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertVipNoTiYanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is bound the same way whether or not it is added to
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_advert_vip_no_ti_yan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertVipNoTiYanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the throw, and id still holds the id that failed. For
    // example, a missing dialog_cha means dialog_btn_ok was found and page_backgroud is never
    // searched.
    missingId: {
      id = R.id.dialog_btn_ok;
      ImageView dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.dialog_cha;
      ImageView dialogCha = ViewBindings.findChildViewById(rootView, id);
      if (dialogCha == null) {
        break missingId;
      }

      id = R.id.page_backgroud;
      ImageView pageBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (pageBackgroud == null) {
        break missingId;
      }

      // All three children were found, so the private constructor gets only non-null views.
      return new DialogAdvertVipNoTiYanBinding((RConstraintLayout) rootView, dialogBtnOk, dialogCha,
          pageBackgroud);
    }
    // The exception message uses the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the dialog_save_douyin_qr layout into a holder of twelve child views under a plain
 * ConstraintLayout root, including a ShapeBlurView, a TabLayout and a WebView. inflate creates the
 * tree and hands the root to bind. bind resolves the children by resource ID in a set order. It
 * returns the holder only when none is missing, and otherwise throws with the first missing ID's
 * name. The private constructor assigns the fields once, and they are then read directly.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;
import com.bradevel.chuangzuoxiu.ui.views.blur.ShapeBlurView;

public final class DialogSaveDouyinQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view type from the app's own package; bind requires the view under R.id.blur to be a
   * ShapeBlurView, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ShapeBlurView blur;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQrcodeRefresh;

  @NonNull
  public final LinearLayout llGoCopy;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvOpenDouyin;

  @NonNull
  public final WebView webView;

  /**
   * Reachable only through bind, which passes the twelve children in the same order it looked them
   * up.
   */
  private DialogSaveDouyinQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBlurView blur, @NonNull RTextView btnConfirm, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivQrcodeRefresh,
      @NonNull LinearLayout llGoCopy, @NonNull LinearLayout llQrCode, @NonNull TabLayout tab,
      @NonNull TextView tvCopyUrl, @NonNull TextView tvCountDown, @NonNull TextView tvOpenDouyin,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.blur = blur;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.ivQrcodeRefresh = ivQrcodeRefresh;
    this.llGoCopy = llGoCopy;
    this.llQrCode = llQrCode;
    this.tab = tab;
    this.tvCopyUrl = tvCopyUrl;
    this.tvCountDown = tvCountDown;
    this.tvOpenDouyin = tvOpenDouyin;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveDouyinQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveDouyinQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false for attachToRoot builds layout params without
    // attaching; the manual addView below attaches the root and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_save_douyin_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveDouyinQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    // The order runs from blur to webView. If tab and webView are both absent, the block breaks at
    // tab, the message names tab, and webView is never looked up.
    missingId: {
      id = R.id.blur;
      ShapeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_refresh;
      ImageView ivQrcodeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeRefresh == null) {
        break missingId;
      }

      id = R.id.ll_go_copy;
      LinearLayout llGoCopy = ViewBindings.findChildViewById(rootView, id);
      if (llGoCopy == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_copy_url;
      TextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_open_douyin;
      TextView tvOpenDouyin = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDouyin == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Any ConstraintLayout, or a subclass of it, passes this cast; a root of another type throws
      // ClassCastException here.
      return new DialogSaveDouyinQrBinding((ConstraintLayout) rootView, blur, btnConfirm, ivClose,
          ivQrcode, ivQrcodeRefresh, llGoCopy, llQrCode, tab, tvCopyUrl, tvCountDown, tvOpenDouyin,
          webView);
    }
    // Looks up the resource name for the ID left in id, so the message names the missing view
    // instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

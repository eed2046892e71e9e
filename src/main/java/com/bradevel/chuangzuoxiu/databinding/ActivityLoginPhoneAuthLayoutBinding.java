/*
 * Binds the activity_login_phone_auth_layout layout to its RelativeLayout root and two child
 * views. inflate creates the tree and passes the root to bind. bind looks up both children by id
 * and returns a binding holding them, or throws naming the first id not found. Unlike the other
 * bindings here, it exposes no main field; the root is reachable only through getRoot.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

public final class ActivityLoginPhoneAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pageCloseImg;

  @NonNull
  public final TextView pageLoginAuthCodeBtn;

  private ActivityLoginPhoneAuthLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pageCloseImg, @NonNull TextView pageLoginAuthCodeBtn) {
    this.rootView = rootView;
    this.pageCloseImg = pageCloseImg;
    this.pageLoginAuthCodeBtn = pageLoginAuthCodeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root keeps only its own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is always the layout root, whichever parent is
    // passed.
    View root = inflater.inflate(R.layout.activity_login_phone_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneAuthLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // With two lookups, a break leaves id at page_close_img when that view is absent. Otherwise it
    // leaves id at page_login_auth_code_btn; the second is never checked if the first fails.
    missingId: {
      id = R.id.page_close_img;
      ImageView pageCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseImg == null) {
        break missingId;
      }

      id = R.id.page_login_auth_code_btn;
      TextView pageLoginAuthCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginAuthCodeBtn == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException at this point.
      return new ActivityLoginPhoneAuthLayoutBinding((RelativeLayout) rootView, pageCloseImg,
          pageLoginAuthCodeBtn);
    }
    // getResourceName converts the integer id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

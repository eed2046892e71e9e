/*
 * Exposes the views of the business-contact form layout to activity code as typed, non-null
 * fields. The form has four text inputs, a toolbar with its title, four reason labels and a submit
 * button. inflate builds the tree from the layout resource and hands its root to bind. bind looks
 * up each required view by id and throws with the resource name of the first one that is missing,
 * so callers never see a partly filled binding.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWechat;

  /**
   * Same instance as rootView, taken by casting the root instead of by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar mtoolbar;

  @NonNull
  public final TextView mtoolbarTitle;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  @NonNull
  public final TextView tvReason4;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * Reachable only through bind; the four EditText and five TextView parameters are positional, so
   * their order here must match the call in bind, or fields would silently point at the wrong
   * views.
   */
  private ActivityBusinessBinding(@NonNull LinearLayout rootView, @NonNull EditText etCompany,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etWechat,
      @NonNull LinearLayout main, @NonNull Toolbar mtoolbar, @NonNull TextView mtoolbarTitle,
      @NonNull TextView tvReason1, @NonNull TextView tvReason2, @NonNull TextView tvReason3,
      @NonNull TextView tvReason4, @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etWechat = etWechat;
    this.main = main;
    this.mtoolbar = mtoolbar;
    this.mtoolbarTitle = mtoolbarTitle;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvReason4 = tvReason4;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the inflater returns the layout root itself;
    // attaching afterwards keeps that root as the view passed to bind, but it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps to the error path with id still set to the view that failed;
    // later lookups are skipped.
    missingId: {
      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mtoolbar;
      Toolbar mtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbar == null) {
        break missingId;
      }

      id = R.id.mtoolbar_title;
      TextView mtoolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason1;
      TextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tv_reason2;
      TextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tv_reason3;
      TextView tvReason3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason3 == null) {
        break missingId;
      }

      id = R.id.tv_reason4;
      TextView tvReason4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason4 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All eleven looked-up views were found at this point, and main and rootView are the same
      // object.
      return new ActivityBusinessBinding((LinearLayout) rootView, etCompany, etMobile, etName,
          etWechat, main, mtoolbar, mtoolbarTitle, tvReason1, tvReason2, tvReason3, tvReason4,
          tvSubmit);
    }
    // Example: with tv_reason3 absent, eight lookups succeed, the ninth breaks out with id =
    // R.id.tv_reason3, and the message ends in the package-qualified name id/tv_reason3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

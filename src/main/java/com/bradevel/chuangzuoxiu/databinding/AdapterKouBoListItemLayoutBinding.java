/*
 * Binds the KouBo list item layout to typed view references. inflate builds
 * R.layout.adapter_kou_bo_list_item_layout and defers to bind. bind reuses the root as
 * adapterBase, checks the five required children in field order and passes them to the private
 * constructor. Any missing child stops the build with a NullPointerException naming that id, so
 * callers get either a binding with every field set or none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterKouBoListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root ConstraintLayout, the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout adapterBase;

  @NonNull
  public final TextView adapterDescribe;

  @NonNull
  public final RImageView adapterHead;

  @NonNull
  public final ImageView adapterHeadPause;

  @NonNull
  public final TextView adapterName;

  @NonNull
  public final RTextView adapterUseBtn;

  private AdapterKouBoListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterBase, @NonNull TextView adapterDescribe,
      @NonNull RImageView adapterHead, @NonNull ImageView adapterHeadPause,
      @NonNull TextView adapterName, @NonNull RTextView adapterUseBtn) {
    this.rootView = rootView;
    this.adapterBase = adapterBase;
    this.adapterDescribe = adapterDescribe;
    this.adapterHead = adapterHead;
    this.adapterHeadPause = adapterHeadPause;
    this.adapterName = adapterName;
    this.adapterUseBtn = adapterUseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the root to a container itself.
   */
  @NonNull
  public static AdapterKouBoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKouBoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches below only when asked. Setting attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_kou_bo_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKouBoListItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      ConstraintLayout adapterBase = (ConstraintLayout) rootView;

      id = R.id.adapter_describe;
      TextView adapterDescribe = ViewBindings.findChildViewById(rootView, id);
      if (adapterDescribe == null) {
        break missingId;
      }

      id = R.id.adapter_head;
      RImageView adapterHead = ViewBindings.findChildViewById(rootView, id);
      if (adapterHead == null) {
        break missingId;
      }

      id = R.id.adapter_head_pause;
      ImageView adapterHeadPause = ViewBindings.findChildViewById(rootView, id);
      if (adapterHeadPause == null) {
        break missingId;
      }

      id = R.id.adapter_name;
      TextView adapterName = ViewBindings.findChildViewById(rootView, id);
      if (adapterName == null) {
        break missingId;
      }

      id = R.id.adapter_use_btn;
      RTextView adapterUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (adapterUseBtn == null) {
        break missingId;
      }

      return new AdapterKouBoListItemLayoutBinding((ConstraintLayout) rootView, adapterBase,
          adapterDescribe, adapterHead, adapterHeadPause, adapterName, adapterUseBtn);
    }
    // Reached only through a break, so id names the child that failed. For example, if
    // adapter_describe is found but adapter_head is not, the message names adapter_head and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

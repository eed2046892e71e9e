/*
 * Wraps the inflated work list item so callers reach its button, images and four text views as
 * typed fields. The two inflate overloads inflate the item layout and pass it to bind. bind walks
 * the required children in a fixed order and stops at the first one absent. The resulting binding
 * holds the root both as rootView and as baseView.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

@SuppressWarnings("unused")
public final class AdapterWorkListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView adapterBtn;

  @NonNull
  public final RLinearLayout baseView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView digitalManImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvProgress;

  private AdapterWorkListItemLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView adapterBtn, @NonNull RLinearLayout baseView, @NonNull ImageView bgImg,
      @NonNull ImageView digitalManImg, @NonNull TextView timeTv, @NonNull TextView titleTx,
      @NonNull TextView tvGoodName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.adapterBtn = adapterBtn;
    this.baseView = baseView;
    this.bgImg = bgImg;
    this.digitalManImg = digitalManImg;
    this.timeTv = timeTv;
    this.titleTx = titleTx;
    this.tvGoodName = tvGoodName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so returning the binding never depends on a parent. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.adapter_work_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Seven children are looked up in the order written. The first null breaks out with id left on
    // that child's resource id.
    missingId: {
      id = R.id.adapter_btn;
      RTextView adapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (adapterBtn == null) {
        break missingId;
      }

      // The cast sits after the adapter_btn lookup. A missing adapter_btn reports a missing view
      // first, and only then can a root that is not an RLinearLayout raise ClassCastException.
      RLinearLayout baseView = (RLinearLayout) rootView;

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.digital_man_img;
      ImageView digitalManImg = ViewBindings.findChildViewById(rootView, id);
      if (digitalManImg == null) {
        break missingId;
      }

      // Example: with bg_img present but time_tv and tv_progress both absent, the block breaks
      // here with id equal to R.id.time_tv, and tv_progress is never checked.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView and baseView end up as the same RLinearLayout instance.
      return new AdapterWorkListItemLayoutBinding((RLinearLayout) rootView, adapterBtn, baseView,
          bgImg, digitalManImg, timeTv, titleTx, tvGoodName, tvProgress);
    }
    // getResourceName turns the stored int id into a readable name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

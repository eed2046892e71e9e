/*
 * Binds one row of a video-settings list: a LinearLayout root, a selection image, a name text
 * view, an RRelativeLayout with id root and a setting icon. inflate creates the layout and passes
 * the root to bind. bind looks up four children in order and builds the holder only when all are
 * present; otherwise it throws NullPointerException with the first missing id's resource name.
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

import com.ruffian.library.widget.RRelativeLayout;
import com.bradevel.chuangzuoxiu.R;

public final class AdapterChangeVideoSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterItemSelctImg;

  @NonNull
  public final TextView adapterName;

  /**
   * The LinearLayout root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout baseView;

  /**
   * A child RRelativeLayout looked up by the id root, separate from rootView.
   */
  @NonNull
  public final RRelativeLayout root;

  @NonNull
  public final ImageView settingIcon;

  private AdapterChangeVideoSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterItemSelctImg, @NonNull TextView adapterName,
      @NonNull LinearLayout baseView, @NonNull RRelativeLayout root,
      @NonNull ImageView settingIcon) {
    this.rootView = rootView;
    this.adapterItemSelctImg = adapterItemSelctImg;
    this.adapterName = adapterName;
    this.baseView = baseView;
    this.root = root;
    this.settingIcon = settingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangeVideoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangeVideoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by addView means the parent only provides layout params.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_change_video_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangeVideoSettingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adapter_item_selct_img;
      // The generic result is cast to ImageView here, so a non-ImageView with this id throws
      // ClassCastException rather than breaking out.
      ImageView adapterItemSelctImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemSelctImg == null) {
        break missingId;
      }

      id = R.id.adapter_name;
      TextView adapterName = ViewBindings.findChildViewById(rootView, id);
      if (adapterName == null) {
        break missingId;
      }

      // The root cast comes after two lookups and before the last two. A non-LinearLayout root
      // throws ClassCastException before root and setting_icon are checked.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.root;
      RRelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      return new AdapterChangeVideoSettingLayoutBinding((LinearLayout) rootView, adapterItemSelctImg,
          adapterName, baseView, root, settingIcon);
    }
    // id keeps the value of the failed lookup; a missing setting_icon alone gives a message ending
    // in setting_icon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

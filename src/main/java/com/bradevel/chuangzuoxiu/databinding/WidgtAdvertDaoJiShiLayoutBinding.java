/*
 * Binds the widgt_advert_dao_ji_shi_layout tree: a LinearLayout root with two ImageViews and three
 * RTextViews whose names carry hour, minute and second. inflate creates the tree and hands it to
 * bind. bind looks up the five children by id in a fixed order, stops at the first absent one and
 * throws with its resource name. The resulting object only holds these references, so callers read
 * and update the views directly through its fields.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class WidgtAdvertDaoJiShiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advertDaoJiShiHourMao;

  @NonNull
  public final RTextView advertDaoJiShiHourTx;

  @NonNull
  public final ImageView advertDaoJiShiMinuteMao;

  @NonNull
  public final RTextView advertDaoJiShiMinuteTx;

  @NonNull
  public final RTextView advertDaoJiShiSecondTx;

  /**
   * Private, so only bind builds instances, and only after all five lookups returned non-null.
   */
  private WidgtAdvertDaoJiShiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advertDaoJiShiHourMao, @NonNull RTextView advertDaoJiShiHourTx,
      @NonNull ImageView advertDaoJiShiMinuteMao, @NonNull RTextView advertDaoJiShiMinuteTx,
      @NonNull RTextView advertDaoJiShiSecondTx) {
    this.rootView = rootView;
    this.advertDaoJiShiHourMao = advertDaoJiShiHourMao;
    this.advertDaoJiShiHourTx = advertDaoJiShiHourTx;
    this.advertDaoJiShiMinuteMao = advertDaoJiShiMinuteMao;
    this.advertDaoJiShiMinuteTx = advertDaoJiShiMinuteTx;
    this.advertDaoJiShiSecondTx = advertDaoJiShiSecondTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params until it is added
   * to a container.
   */
  @NonNull
  public static WidgtAdvertDaoJiShiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgtAdvertDaoJiShiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches the view. Attaching, if requested, happens through addView, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.widgt_advert_dao_ji_shi_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgtAdvertDaoJiShiLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of the lookups decides which id the error names. If both minute views are missing,
    // the message names advert_dao_ji_shi_minute_mao, because it is checked before
    // advert_dao_ji_shi_minute_tx.
    missingId: {
      id = R.id.advert_dao_ji_shi_hour_mao;
      ImageView advertDaoJiShiHourMao = ViewBindings.findChildViewById(rootView, id);
      if (advertDaoJiShiHourMao == null) {
        break missingId;
      }

      id = R.id.advert_dao_ji_shi_hour_tx;
      RTextView advertDaoJiShiHourTx = ViewBindings.findChildViewById(rootView, id);
      if (advertDaoJiShiHourTx == null) {
        break missingId;
      }

      id = R.id.advert_dao_ji_shi_minute_mao;
      ImageView advertDaoJiShiMinuteMao = ViewBindings.findChildViewById(rootView, id);
      if (advertDaoJiShiMinuteMao == null) {
        break missingId;
      }

      id = R.id.advert_dao_ji_shi_minute_tx;
      RTextView advertDaoJiShiMinuteTx = ViewBindings.findChildViewById(rootView, id);
      if (advertDaoJiShiMinuteTx == null) {
        break missingId;
      }

      id = R.id.advert_dao_ji_shi_second_tx;
      RTextView advertDaoJiShiSecondTx = ViewBindings.findChildViewById(rootView, id);
      if (advertDaoJiShiSecondTx == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported before a wrong root type would raise
      // ClassCastException.
      return new WidgtAdvertDaoJiShiLayoutBinding((LinearLayout) rootView, advertDaoJiShiHourMao,
          advertDaoJiShiHourTx, advertDaoJiShiMinuteMao, advertDaoJiShiMinuteTx,
          advertDaoJiShiSecondTx);
    }
    // Resolves the stored id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

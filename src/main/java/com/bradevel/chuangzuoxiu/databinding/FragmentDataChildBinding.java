/*
 * Binds a layout rooted in a ConstraintLayout and exposes eight required children as final fields:
 * a RecyclerView, two RadioButton views, a RadioGroup, a SmartRefreshLayout from the scwang
 * refresh library and three TextView views. inflate builds the tree and passes it to bind. bind
 * resolves each child in alphabetical order of field name and returns either a complete binding or
 * a NullPointerException naming the first missing ID.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradevel.chuangzuoxiu.R;

/** ViewBinding for {@code fragment_data_child.xml}. */
public final class FragmentDataChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentDataChildRcy;

  @NonNull
  public final RadioButton leftRb;

  @NonNull
  public final RadioButton rightRb;

  /**
   * SmartRefreshLayout comes from the scwang library. bind only finds it, so refresh and load
   * listeners are left for the owning code to set.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as RadioGroup here, while FragmentDataBinding binds R.id.tablayout_type as a TabLayout.
   * The shared ID is resolved per layout, so each binding must be given a root from its own
   * layout.
   */
  @NonNull
  public final RadioGroup tablayoutType;

  @NonNull
  public final TextView tvOrderNoData;

  @NonNull
  public final TextView tvRankSort;

  @NonNull
  public final TextView tvTime;

  private FragmentDataChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentDataChildRcy, @NonNull RadioButton leftRb,
      @NonNull RadioButton rightRb, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RadioGroup tablayoutType, @NonNull TextView tvOrderNoData,
      @NonNull TextView tvRankSort, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fragmentDataChildRcy = fragmentDataChildRcy;
    this.leftRb = leftRb;
    this.rightRb = rightRb;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayoutType = tablayoutType;
    this.tvOrderNoData = tvOrderNoData;
    this.tvRankSort = tvRankSort;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent without
    // adding it. The add happens below only when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_data_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first null lookup, control leaves the block with id still naming that view. For
    // example, a layout missing only right_rb passes fragment_data_child_rcy and left_rb, then
    // breaks with id equal to R.id.right_rb.
    missingId: {
      id = R.id.fragment_data_child_rcy;
      RecyclerView fragmentDataChildRcy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataChildRcy == null) {
        break missingId;
      }

      id = R.id.left_rb;
      RadioButton leftRb = ViewBindings.findChildViewById(rootView, id);
      if (leftRb == null) {
        break missingId;
      }

      id = R.id.right_rb;
      RadioButton rightRb = ViewBindings.findChildViewById(rootView, id);
      if (rightRb == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tablayout_type;
      RadioGroup tablayoutType = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutType == null) {
        break missingId;
      }

      id = R.id.tv_order_no_data;
      TextView tvOrderNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoData == null) {
        break missingId;
      }

      id = R.id.tv_rank_sort;
      TextView tvRankSort = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSort == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied last, after all eight children are found. A root of
      // another class therefore surfaces here as ClassCastException rather than as a missing-ID
      // error.
      return new FragmentDataChildBinding((ConstraintLayout) rootView, fragmentDataChildRcy, leftRb,
          rightRb, smartRefreshLayout, tablayoutType, tvOrderNoData, tvRankSort, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

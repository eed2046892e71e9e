/*
 * Binds the activity_feedback_product layout's views as public final fields: a content EditText,
 * an image area with a RecyclerView, a toolbar and title, five reason TextViews, a size label and
 * a submit RTextView. inflate builds the tree and passes it to bind. bind checks each id in a
 * fixed order and either constructs the binding with all views or throws a NullPointerException
 * naming the first missing id. The root must be a LinearLayout, and it serves as both getRoot()
 * and main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.bradevel.chuangzuoxiu.R;

public final class ActivityFeedbackProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RRelativeLayout llImage;

  /**
   * Holds the root itself, assigned in bind by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar mtoolbar;

  @NonNull
  public final TextView mtoolbarTitle;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  @NonNull
  public final TextView tvReason5;

  @NonNull
  public final TextView tvReason7;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * Only bind calls this, once every view is found. Keep the parameter order in step with bind's
   * call, since most parameters are TextViews and a swap would still compile.
   */
  private ActivityFeedbackProductBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull RRelativeLayout llImage, @NonNull LinearLayout main,
      @NonNull Toolbar mtoolbar, @NonNull TextView mtoolbarTitle, @NonNull RecyclerView rvImages,
      @NonNull TextView tvReason1, @NonNull TextView tvReason2, @NonNull TextView tvReason3,
      @NonNull TextView tvReason5, @NonNull TextView tvReason7, @NonNull TextView tvSize,
      @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llImage = llImage;
    this.main = main;
    this.mtoolbar = mtoolbar;
    this.mtoolbarTitle = mtoolbarTitle;
    this.rvImages = rvImages;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvReason5 = tvReason5;
    this.tvReason7 = tvReason7;
    this.tvSize = tvSize;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, which bind needs. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_feedback_product, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    missingId: {
      id = R.id.et_content;
      // findChildViewById returns null if no descendant of rootView has the id, which triggers the
      // break. A view of the wrong class is not caught this way and fails with ClassCastException
      // at this assignment.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_image;
      RRelativeLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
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

      // bind only finds rv_images as a RecyclerView and sets up nothing on it, such as an adapter
      // or layout manager.
      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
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

      id = R.id.tv_reason5;
      TextView tvReason5 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason5 == null) {
        break missingId;
      }

      id = R.id.tv_reason7;
      TextView tvReason7 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason7 == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only when all 12 id lookups succeeded.
      return new ActivityFeedbackProductBinding((LinearLayout) rootView, etContent, llImage, main,
          mtoolbar, mtoolbarTitle, rvImages, tvReason1, tvReason2, tvReason3, tvReason5, tvReason7,
          tvSize, tvSubmit);
    }
    // Only a break leads here, so id still names the failed lookup. For example, if tv_size is the
    // only id absent, the message names tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

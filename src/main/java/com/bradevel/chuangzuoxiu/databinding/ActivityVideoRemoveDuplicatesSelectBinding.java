/*
 * Binds the activity_video_remove_duplicates_select layout, whose root is a ConstraintLayout, to
 * typed fields for its card, header image, close button, a VideoView and two text entries. inflate
 * creates the tree and delegates to bind. bind finds each required child and builds the instance
 * only when none is missing. The root is exposed twice, through getRoot and through the main
 * field.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

/** View binding for activity_video_remove_duplicates_select.xml layout */
public final class ActivityVideoRemoveDuplicatesSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in main.
   */
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final CardView cardView;
  @NonNull public final ImageView imgTop;
  /**
   * The root view itself rather than a child. bind obtains it by casting the root, so it needs no
   * lookup and cannot be missing.
   */
  @NonNull public final ConstraintLayout main;
  @NonNull public final ImageView pageClose;
  @NonNull public final TextView urlImportVideo;
  @NonNull public final VideoView videoView;
  @NonNull public final TextView xiangceImportVideo;

  /**
   * Private; instances are created only inside bind after the lookups succeed.
   */
  private ActivityVideoRemoveDuplicatesSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgTop, @NonNull ConstraintLayout main,
      @NonNull ImageView pageClose, @NonNull TextView urlImportVideo,
      @NonNull VideoView videoView, @NonNull TextView xiangceImportVideo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgTop = imgTop;
    this.main = main;
    this.pageClose = pageClose;
    this.urlImportVideo = urlImportVideo;
    this.videoView = videoView;
    this.xiangceImportVideo = xiangceImportVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRemoveDuplicatesSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRemoveDuplicatesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root and not the parent. Attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_video_remove_duplicates_select, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRemoveDuplicatesSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from this block means the view whose ID is in id was not found.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // Uses the root directly, because a view lookup among the root's children would not return
      // the root itself. This step cannot break, so id still holds img_top's ID until the next
      // assignment.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.page_close;
      ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
      if (pageClose == null) {
        break missingId;
      }

      id = R.id.url_import_video;
      TextView urlImportVideo = ViewBindings.findChildViewById(rootView, id);
      if (urlImportVideo == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.xiangce_import_video;
      TextView xiangceImportVideo = ViewBindings.findChildViewById(rootView, id);
      if (xiangceImportVideo == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once earlier for main, so both refer to one
      // ConstraintLayout.
      return new ActivityVideoRemoveDuplicatesSelectBinding((ConstraintLayout) rootView, cardView,
          imgTop, main, pageClose, urlImportVideo, videoView, xiangceImportVideo);
    }
    // Turns the numeric ID into its full resource name, for example ending in id/video_view when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

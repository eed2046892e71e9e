/*
 * Wraps the tab_text_koubo_type layout, whose root is itself the single TextView. The binding
 * therefore exposes one view twice, as getRoot and as baseTx. inflate creates the view and passes
 * it to bind, which only checks for null and casts.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevel.chuangzuoxiu.R;

public final class TabTextKouboTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView baseTx;

  private TabTextKouboTypeBinding(@NonNull TextView rootView, @NonNull TextView baseTx) {
    this.rootView = rootView;
    this.baseTx = baseTx;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextKouboTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextKouboTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_text_koubo_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextKouboTypeBinding bind(@NonNull View rootView) {
    // The explicit check means a null argument fails here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root is cast directly, so a root that is not a TextView throws
    // ClassCastException.
    TextView baseTx = (TextView) rootView;

    return new TabTextKouboTypeBinding((TextView) rootView, baseTx);
  }
}

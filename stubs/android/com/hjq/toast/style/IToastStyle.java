// Stand-in for the Toaster library's IToastStyle (not served here): makes the view of a toast.
package com.hjq.toast.style;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);
}

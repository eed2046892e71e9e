// Stand-in for the Toaster library's ToastParams (not served here): what one toast shows.
package com.hjq.toast;

import com.hjq.toast.style.IToastStyle;

public class ToastParams {
    /** The text shown. */
    public CharSequence text;
    /** The view style; null for the plain system toast. */
    public IToastStyle<?> style;
}

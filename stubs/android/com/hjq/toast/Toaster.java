// Stand-in for the Toaster library (not served here): shows toasts through android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static int gravity = Gravity.BOTTOM;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {}

    public static void init(Application app) {
        application = app;
    }

    public static void setGravity(int g) {
        gravity = g;
    }

    /** Shows params.text, in params.style's view when given. Empty text shows nothing. */
    public static void show(ToastParams params) {
        if (application == null) throw new IllegalStateException("Toaster has not been initialized");
        if (params == null || TextUtils.isEmpty(params.text)) return;
        Runnable r = () -> {
            Context c = application;
            Toast toast;
            if (params.style != null) {
                View view = params.style.createView(c);
                TextView tv = messageView(view);
                if (tv != null) tv.setText(params.text);
                toast = new Toast(c);
                toast.setView(view);
            } else {
                // With no style this stub shows Android's plain text toast; the library instead
                // falls back to its global style, which by default is its own toast view.
                toast = Toast.makeText(c, params.text, Toast.LENGTH_SHORT);
            }
            toast.setDuration(params.text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else MAIN.post(r);
    }

    /** Shows the text only when the app is debuggable. */
    public static void debugShow(CharSequence text) {
        if (application == null || (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) return;
        ToastParams p = new ToastParams();
        p.text = text;
        show(p);
    }

    private static TextView messageView(View view) {
        View m = view.findViewById(android.R.id.message);
        if (m instanceof TextView) return (TextView) m;
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = messageView(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}

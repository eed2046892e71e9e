// Stand-in for the Bytedance AppLog SDK's LoggerImpl (not served here): writes its messages to logcat, "{}" filled in order.
package com.bytedance.applog.log;

import android.util.Log;

public final class LoggerImpl {
    private static final LoggerImpl GLOBAL = new LoggerImpl();
    private static final String TAG = "AppLog";

    private LoggerImpl() {}

    public static LoggerImpl global() {
        return GLOBAL;
    }

    public void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public void error(String message, Object... args) {
        Log.e(TAG, format(message, args), throwable(args));
    }

    public void error(int category, String message, Object... args) {
        Log.e(TAG, "[" + category + "] " + format(message, args), throwable(args));
    }

    private static Throwable throwable(Object[] args) {
        return args != null && args.length > 0 && args[args.length - 1] instanceof Throwable ? (Throwable) args[args.length - 1] : null;
    }

    private static String format(String message, Object[] args) {
        if (message == null || args == null) return String.valueOf(message);
        StringBuilder sb = new StringBuilder();
        int from = 0, i = 0;
        for (int at; i < args.length && (at = message.indexOf("{}", from)) >= 0; i++) {
            sb.append(message, from, at).append(args[i]);
            from = at + 2;
        }
        return sb.append(message.substring(from)).toString();
    }
}

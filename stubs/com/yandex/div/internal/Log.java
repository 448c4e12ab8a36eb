// Stand-in for DivKit's com.yandex.div.internal.Log (DivKit is not served): the members parsing/logger calls,
// over android.util.Log.
package com.yandex.div.internal;

public final class Log {

    private Log() {}

    /** Error logging is on when the platform logs errors (android.util.Log's level for DivKit's tag). */
    public static boolean isEnabled() {
        return android.util.Log.isLoggable("Div", android.util.Log.ERROR);
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}

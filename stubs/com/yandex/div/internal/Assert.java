// Stand-in for DivKit's com.yandex.div.internal.Assert (DivKit is not served): the members parsing/logger calls.
package com.yandex.div.internal;

public final class Assert {

    private Assert() {}

    /** Asserts are on when Java assertions are enabled for this class (java -ea, as in tests). */
    public static boolean isEnabled() {
        return Assert.class.desiredAssertionStatus();
    }

    public static void fail(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }
}

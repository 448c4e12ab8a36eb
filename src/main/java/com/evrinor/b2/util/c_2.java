package com.evrinor.b2.util;

import com.backblaze.b2.util.B2Preconditions;

/**
 * Argument check: throws IllegalArgumentException when the condition is false.
 */
public class c_2 {
    public static void a(boolean condition) {
        B2Preconditions.checkArgument(condition);
    }
}

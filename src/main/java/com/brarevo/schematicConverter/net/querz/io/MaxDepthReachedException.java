/*
 * Unchecked error for input nested deeper than a reader or writer allows.
 */
package com.brarevo.schematicConverter.net.querz.io;

public class MaxDepthReachedException extends RuntimeException {
    public MaxDepthReachedException(String message) {
        super(message);
    }
}

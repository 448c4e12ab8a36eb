/*
 * Unchecked error whose message carries the name of a tag that could not be found.
 */
package com.beltetro.ldbParser.exception;

public class NoSuchTagException extends RuntimeException {
    public NoSuchTagException(String name) {
        super("No tag named " + name);
    }
}

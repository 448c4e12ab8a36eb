/*
 * Unchecked error for a tag type that the NBT reader or writer has no case for.
 */
package com.beltetro.ldbParser.exception;

import com.beltetro.ldbParser.enums.TagType;

public class InvalidTagTypeException extends RuntimeException {
    public InvalidTagTypeException(TagType tagType) {
        super("Invalid tag type: " + tagType);
    }
}

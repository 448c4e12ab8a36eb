/*
 * NBT int tag, stored as four little-endian bytes.
 */
package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;

public class IntTag extends ValueTag<Integer> {
    public IntTag(String name, int value) {
        super(name, TagType.TAG_INT, value);
    }
}

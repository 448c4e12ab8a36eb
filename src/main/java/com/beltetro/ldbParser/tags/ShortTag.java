/*
 * NBT short tag, stored as two little-endian bytes.
 */
package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;

public class ShortTag extends ValueTag<Short> {
    public ShortTag(String name, short value) {
        super(name, TagType.TAG_SHORT, value);
    }
}

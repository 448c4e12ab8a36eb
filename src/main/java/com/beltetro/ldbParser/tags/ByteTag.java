/*
 * NBT byte tag; its value is read and written as a single byte.
 */
package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;

public class ByteTag extends ValueTag<Byte> {
    public ByteTag(String name, byte value) {
        super(name, TagType.TAG_BYTE, value);
    }
}

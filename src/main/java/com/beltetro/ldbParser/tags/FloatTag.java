/*
 * NBT float tag, stored as the four little-endian bytes of its IEEE 754 bits.
 */
package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;

public class FloatTag extends ValueTag<Float> {
    public FloatTag(String name, float value) {
        super(name, TagType.TAG_FLOAT, value);
    }
}

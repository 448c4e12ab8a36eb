/*
 * NBT double tag, stored as the eight little-endian bytes of its IEEE 754 bits.
 */
package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;

public class DoubleTag extends ValueTag<Double> {
    public DoubleTag(String name, double value) {
        super(name, TagType.TAG_DOUBLE, value);
    }
}

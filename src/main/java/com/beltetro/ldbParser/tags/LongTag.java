/*
 * NBT long tag, stored as eight little-endian bytes.
 */
package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;

public class LongTag extends ValueTag<Long> {
    public LongTag(String name, long value) {
        super(name, TagType.TAG_LONG, value);
    }
}

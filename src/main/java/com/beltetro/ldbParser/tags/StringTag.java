/*
 * NBT string tag, stored as a 16-bit byte length followed by the UTF-8 bytes.
 */
package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;

public class StringTag extends ValueTag<String> {
    public StringTag(String name, String value) {
        super(name, TagType.TAG_STRING, value);
    }
}

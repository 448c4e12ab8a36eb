/*
 * Shared base of the number and string tags. Each subclass passes its fixed TagType, so getType
 * needs no override in any subclass.
 */
package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;

/**
 * A tag holding one number or string.
 */
public abstract class ValueTag<V> extends Tag {
    private final TagType type;
    private final V value;

    protected ValueTag(String name, TagType type, V value) {
        super(name);
        this.type = type;
        this.value = value;
    }

    @Override
    public TagType getType() {
        return type;
    }

    @Override
    public V getValue() {
        return value;
    }
}

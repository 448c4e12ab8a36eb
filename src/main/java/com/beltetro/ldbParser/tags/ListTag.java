/*
 * List of unnamed tags of one element type. The element type is written once, ahead of the count,
 * and each element is written as payload only. The constructor keeps the list it is given, while
 * CompoundTag makes its own copy.
 */
package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;

import java.util.List;

/**
 * An NBT list: unnamed elements of one type.
 */
public class ListTag<T extends Tag> extends Tag {
    private final TagType elementType;
    private final List<T> elements;

    public ListTag(String name, TagType elementType, List<T> elements) {
        super(name);
        this.elementType = elementType;
        this.elements = elements;
    }

    @Override
    public TagType getType() {
        return TagType.TAG_LIST;
    }

    public TagType getElementType() {
        return elementType;
    }

    /**
     * Returns the same live list as getValue, so a change through either one shows in both.
     */
    public List<T> getElements() {
        return elements;
    }

    @Override
    public List<T> getValue() {
        return elements;
    }
}

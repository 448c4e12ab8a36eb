package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * An NBT compound: named children in order. Two compounds are equal when their names and children are
 * equal, which lets a palette find an equal entry with indexOf.
 */
public class CompoundTag extends Tag {
    private final List<Tag> tags;

    public CompoundTag(String name, List<Tag> tags) {
        super(name);
        this.tags = new ArrayList<>(tags);
    }

    @Override
    public TagType getType() {
        return TagType.TAG_COMPOUND;
    }

    @Override
    public List<Tag> getValue() {
        return tags;
    }

    public Optional<Tag> getByName(String name) {
        for (Tag tag : tags) {
            if (name.equals(tag.getName())) return Optional.of(tag);
        }
        return Optional.empty();
    }

    /**
     * Replaces the child with this name in place, or adds newTag at the end when there is none.
     */
    public void change(String name, Tag newTag) {
        for (int i = 0; i < tags.size(); i++) {
            if (name.equals(tags.get(i).getName())) {
                tags.set(i, newTag);
                return;
            }
        }
        tags.add(newTag);
    }
}

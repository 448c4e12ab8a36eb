/*
 * Base of all tags. It holds only the name, and each subclass supplies getType and getValue.
 * equals and hashCode depend on getValue, so a tag whose value is a mutable list can change its
 * hash while it sits in a hash-based collection.
 */
package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;

import java.util.Objects;

/**
 * A named NBT value. The getAs methods are typed casts and throw ClassCastException on another type.
 * Tags are equal when their class, name and value are equal.
 */
public abstract class Tag {
    private final String name;

    protected Tag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract TagType getType();

    /**
     * For a compound or a list this is the live child list, not a copy.
     */
    public abstract Object getValue();

    public ByteTag getAsByte() {
        return (ByteTag) this;
    }

    public ShortTag getAsShort() {
        return (ShortTag) this;
    }

    public IntTag getAsInt() {
        return (IntTag) this;
    }

    public LongTag getAsLong() {
        return (LongTag) this;
    }

    public FloatTag getAsFloat() {
        return (FloatTag) this;
    }

    public DoubleTag getAsDouble() {
        return (DoubleTag) this;
    }

    public StringTag getAsString() {
        return (StringTag) this;
    }

    public ListTag<?> getAsList() {
        return (ListTag<?>) this;
    }

    public CompoundTag getAsCompound() {
        return (CompoundTag) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes keeps an IntTag and a LongTag apart even when they hold the
        // same number.
        if (o == null || o.getClass() != getClass()) return false;
        Tag other = (Tag) o;
        // For a compound the values compare as lists, so two compounds that differ only in child
        // order are not equal.
        return Objects.equals(name, other.name) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares. For a compound this walks all its
        // children on every call.
        return Objects.hash(getClass(), name, getValue());
    }

    @Override
    public String toString() {
        return name + "=" + getValue();
    }
}

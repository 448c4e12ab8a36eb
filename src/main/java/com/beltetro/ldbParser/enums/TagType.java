package com.beltetro.ldbParser.enums;

/**
 * NBT tag types with the id each one carries in the binary format.
 */
public enum TagType {
    TAG_END(0),
    TAG_BYTE(1),
    TAG_SHORT(2),
    TAG_INT(3),
    TAG_LONG(4),
    TAG_FLOAT(5),
    TAG_DOUBLE(6),
    TAG_BYTE_ARRAY(7),
    TAG_STRING(8),
    TAG_LIST(9),
    TAG_COMPOUND(10),
    TAG_INT_ARRAY(11),
    TAG_LONG_ARRAY(12);

    public final int id;

    TagType(int id) {
        this.id = id;
    }

    public static TagType fromId(int id) {
        for (TagType type : values()) {
            if (type.id == id) return type;
        }
        throw new IllegalArgumentException("Unknown tag type id " + id);
    }
}

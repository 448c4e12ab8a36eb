/*
 * Encodes tags to bytes and decodes them back. write and read handle one named tag, and
 * writePayload and readPayload recurse into lists and compounds. The read side works on a shared
 * ByteBuffer cursor that every call advances.
 */
package com.beltetro.ldbParser.tags;

import com.beltetro.ldbParser.enums.TagType;
import com.beltetro.ldbParser.exception.InvalidTagTypeException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Bedrock's NBT encoding: little-endian numbers and UTF-8 strings with a 16-bit length. A named tag is its
 * type id, its name and its payload; palettes, block entities and entities are such tags written one after
 * another. Covers the tag classes of this package.
 */
public final class LittleEndianNbt {
    private LittleEndianNbt() {
    }

    /**
     * Compound children come back through this method with their id and name, while list elements
     * go through writePayload with neither.
     */
    public static void write(Tag tag, ByteArrayOutputStream out) {
        out.write(tag.getType().id);
        writeString(tag.getName() == null ? "" : tag.getName(), out);
        writePayload(tag, out);
    }

    /** Reads one named tag from a buffer in little-endian order. */
    public static Tag read(ByteBuffer in) {
        // A root TAG_END gets through fromId, then fails in readPayload with
        // InvalidTagTypeException. An id outside 0 to 12 makes fromId throw
        // IllegalArgumentException.
        TagType type = TagType.fromId(in.get());
        return readPayload(type, readString(in), in);
    }

    public static ByteBuffer wrap(byte[] data, int offset) {
        // The buffer wraps the array without copying it, and its position is the read cursor.
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        in.position(offset);
        return in;
    }

    private static void writePayload(Tag tag, ByteArrayOutputStream out) {
        switch (tag.getType()) {
            case TAG_BYTE:
                // ByteArrayOutputStream keeps only the low 8 bits, so a negative byte such as -1
                // is written as FF.
                out.write(tag.getAsByte().getValue());
                break;
            case TAG_SHORT:
                writeNumber(tag.getAsShort().getValue(), 2, out);
                break;
            case TAG_INT:
                writeNumber(tag.getAsInt().getValue(), 4, out);
                break;
            case TAG_LONG:
                writeNumber(tag.getAsLong().getValue(), 8, out);
                break;
            case TAG_FLOAT:
                writeNumber(Float.floatToIntBits(tag.getAsFloat().getValue()), 4, out);
                break;
            case TAG_DOUBLE:
                writeNumber(Double.doubleToLongBits(tag.getAsDouble().getValue()), 8, out);
                break;
            case TAG_STRING:
                writeString(tag.getAsString().getValue(), out);
                break;
            case TAG_LIST:
                ListTag<?> list = tag.getAsList();
                // A list holding three ints is written as 03, then 03 00 00 00, then twelve bytes
                // of payload.
                out.write(list.getElementType().id);
                writeNumber(list.getElements().size(), 4, out);
                for (Tag element : list.getElements()) writePayload(element, out);
                break;
            case TAG_COMPOUND:
                // Each child is written as a full named tag, and one 0 byte closes the compound,
                // so an empty compound is just that byte.
                for (Tag child : tag.getAsCompound().getValue()) write(child, out);
                out.write(TagType.TAG_END.id);
                break;
            default:
                throw new InvalidTagTypeException(tag.getType());
        }
    }

    private static Tag readPayload(TagType type, String name, ByteBuffer in) {
        switch (type) {
            case TAG_BYTE:
                return new ByteTag(name, in.get());
            case TAG_SHORT:
                return new ShortTag(name, in.getShort());
            case TAG_INT:
                return new IntTag(name, in.getInt());
            case TAG_LONG:
                return new LongTag(name, in.getLong());
            case TAG_FLOAT:
                return new FloatTag(name, in.getFloat());
            case TAG_DOUBLE:
                return new DoubleTag(name, in.getDouble());
            case TAG_STRING:
                return new StringTag(name, readString(in));
            case TAG_LIST:
                TagType elementType = TagType.fromId(in.get());
                int size = in.getInt();
                List<Tag> elements = new ArrayList<>(size);
                // Elements get null names, and Tag.equals and hashCode accept null names.
                for (int i = 0; i < size; i++) elements.add(readPayload(elementType, null, in));
                return new ListTag<>(name, elementType, elements);
            case TAG_COMPOUND:
                // The absolute get peeks at the next byte without moving the cursor. If the end
                // marker is missing, reading runs past the data and throws.
                List<Tag> children = new ArrayList<>();
                while (in.get(in.position()) != TagType.TAG_END.id) children.add(read(in));
                // Consumes the end byte that the loop only peeked at.
                in.get();
                return new CompoundTag(name, children);
            default:
                throw new InvalidTagTypeException(type);
        }
    }

    private static void writeNumber(long value, int bytes, ByteArrayOutputStream out) {
        // Writes byte i from bits 8i to 8i+7. For example, 258 written as 2 bytes gives 02 01.
        for (int i = 0; i < bytes; i++) out.write((int) (value >>> (8 * i)));
    }

    private static void writeString(String value, ByteArrayOutputStream out) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length counts UTF-8 bytes, not chars. For example, "é" is written as 02 00 C3 A9.
        writeNumber(bytes.length, 2, out);
        out.write(bytes, 0, bytes.length);
    }

    private static String readString(ByteBuffer in) {
        // Masking with 0xFFFF reads the length as unsigned, from 0 to 65535.
        byte[] bytes = new byte[in.getShort() & 0xFFFF];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

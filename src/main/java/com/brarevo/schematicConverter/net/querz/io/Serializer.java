package com.brarevo.schematicConverter.net.querz.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an object to a byte stream; nbtio.NbtWriters writes files and byte arrays through it.
 */
public interface Serializer<T> {
    void toStream(T object, OutputStream out) throws IOException;
}

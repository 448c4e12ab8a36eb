package com.brarevo.schematicConverter.net.querz.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an object from a byte stream; nbtio.NbtReaders reads files, bytes, URLs and resources through it.
 */
public interface Deserializer<T> {
    T fromStream(InputStream stream) throws IOException;
}

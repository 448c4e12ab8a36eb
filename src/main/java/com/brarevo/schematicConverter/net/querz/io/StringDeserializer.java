package com.brarevo.schematicConverter.net.querz.io;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads an object from text; nbtio.StringNbtReaders reads files, streams, bytes and strings through it.
 */
public interface StringDeserializer<T> {
    T fromReader(Reader reader) throws IOException;
}

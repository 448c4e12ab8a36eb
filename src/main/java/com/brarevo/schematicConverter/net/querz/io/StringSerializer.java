package com.brarevo.schematicConverter.net.querz.io;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes an object as text; nbtio.StringNbtWriters writes files, strings and streams through it.
 */
public interface StringSerializer<T> {
    void toWriter(T object, Writer writer) throws IOException;
}

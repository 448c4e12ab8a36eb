// Stand-in for com.litl.leveldb.Iterator, the cursor of litl's JNI LevelDB wrapper (see DB): the members the
// project calls, handed on to an org.iq80.leveldb.DBIterator.
package com.litl.leveldb;

import org.iq80.leveldb.DBIterator;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public class Iterator implements Closeable {
    private final DBIterator iterator;

    Iterator(DBIterator iterator) {
        this.iterator = iterator;
    }

    public void seekToFirst() {
        iterator.seekToFirst();
    }

    public boolean isValid() {
        return iterator.hasNext();
    }

    public void next() {
        iterator.next();
    }

    public byte[] getKey() {
        return iterator.peekNext().getKey();
    }

    public byte[] getValue() {
        return iterator.peekNext().getValue();
    }

    @Override
    public void close() {
        try {
            iterator.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

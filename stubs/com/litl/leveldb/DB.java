// Stand-in for com.litl.leveldb.DB, litl's JNI LevelDB wrapper for Android (not served by any Java registry):
// the members the project calls, handing the work on to the pure-Java LevelDB org.iq80.leveldb, so keys are
// really stored in and read from the database folder. It opens databases iq80 can read (.sst tables,
// uncompressed or Snappy), not the game's zlib-compressed .ldb files.
package com.litl.leveldb;

import org.iq80.leveldb.CompressionType;
import org.iq80.leveldb.Options;
import org.iq80.leveldb.impl.Iq80DBFactory;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public class DB implements Closeable {
    private final File path;
    private org.iq80.leveldb.DB db;

    public DB(File path) {
        this.path = path;
    }

    public void open() {
        try {
            db = Iq80DBFactory.factory.open(path,
                    new Options().createIfMissing(true).compressionType(CompressionType.NONE));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            if (db != null) db.close();
            db = null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void put(byte[] key, byte[] value) {
        db.put(key, value);
    }

    public byte[] get(byte[] key) {
        return db.get(key);
    }

    public Iterator iterator() {
        return new Iterator(db.iterator());
    }
}

package com.beltetro.ldbParser.util;

import com.beltetro.ldbParser.objects.world.LightChunk;
import com.beltetro.ldbParser.objects.world.LightSubChunk;
import com.litl.leveldb.DB;

/**
 * Writer of light chunks; the sub-chunk record is the one Chunks writes.
 */
public class LightChunks {
    private LightChunks() {
        throw new IllegalStateException("Utility class");
    }

    public static void writeLightSubChunk(LightChunk lightChunk, DB db, Short y, LightSubChunk lightSubChunk) {
        Chunks.writeLightSubChunk(lightChunk, db, y, lightSubChunk);
    }
}

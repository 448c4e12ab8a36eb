package com.beltetro.ldbParser.objects.world;

import com.beltetro.ldbParser.enums.Dimension;

import java.util.Map;
import java.util.TreeMap;

/**
 * A chunk whose sub-chunks hold Block objects, keyed by sub-chunk y.
 */
public class Chunk {
    public final int chunkX;
    public final int chunkZ;
    public final Dimension dimension;
    public final Map<Short, SubChunk> subChunks = new TreeMap<>();

    public Chunk(int chunkX, int chunkZ, Dimension dimension) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.dimension = dimension;
    }
}

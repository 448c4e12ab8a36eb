/*
 * Holds one chunk's light sub-chunks with a link back to its WorldData. The TreeMap sorts its
 * Short keys numerically, so iteration runs from the lowest sub-chunk, including negative y,
 * upward. elevation starts as null and averageHeight starts as 0.
 */
package com.beltetro.ldbParser.objects.world;

import com.beltetro.ldbParser.enums.Dimension;

import java.util.Map;
import java.util.TreeMap;

/**
 * A chunk of LightSubChunks keyed by sub-chunk y, with its height map.
 */
public class LightChunk {
    public final WorldData worldData;
    public final int chunkX;
    public final int chunkZ;
    public final Dimension dimension;
    public final Map<Short, LightSubChunk> subChunks = new TreeMap<>();
    public short[][] elevation;
    public int averageHeight;

    public LightChunk(WorldData worldData, int chunkX, int chunkZ, Dimension dimension) {
        this.worldData = worldData;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.dimension = dimension;
    }
}

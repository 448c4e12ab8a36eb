package com.beltetro.ldbParser.objects.world;

import com.beltetro.ldbParser.tags.CompoundTag;

import java.util.List;

/**
 * A lightweight sub-chunk: a palette of block entries and blocks[x][y][z] holding palette indices.
 */
public class LightSubChunk {
    public final short y;
    public final short[][][] blocks;
    public final List<CompoundTag> palette;
    public final int chunkX;
    public final int chunkZ;

    public LightSubChunk(short y, short[][][] blocks, List<CompoundTag> palette, int chunkX, int chunkZ) {
        this.y = y;
        this.blocks = blocks;
        this.palette = palette;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }
}

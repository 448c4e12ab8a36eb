package com.beltetro.ldbParser.objects.world;

/**
 * A 16x16x16 section of a chunk as Block objects, blocks[x][y][z].
 */
public class SubChunk {
    public final short y;
    public final Block[][][] blocks;

    public SubChunk(short y, Block[][][] blocks) {
        this.y = y;
        this.blocks = blocks;
    }
}

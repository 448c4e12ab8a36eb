package com.beltetro.ldbParser.objects.world;

import com.beltetro.ldbParser.enums.Dimension;

/**
 * Height map of one chunk (elevation[x][z]) with its surface block and average height.
 */
public class Data3D {
    public final int chunkX;
    public final int chunkZ;
    public final Dimension dimension;
    public short[][] elevation = new short[16][16];
    public int averageHeight;
    public String defaultSurfaceBlock;

    public Data3D(int chunkX, int chunkZ, Dimension dimension) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.dimension = dimension;
    }
}

/*
 * Immutable chunk position used as a map key, as in WorldData's cache of light chunks. equals and
 * hashCode use exactly the dimension and both chunk coordinates, so equal presets always share a
 * hash.
 */
package com.beltetro.ldbParser.objects.world;

import com.beltetro.ldbParser.enums.Dimension;

import java.util.Objects;

/**
 * The position of a chunk: dimension and chunk coordinates. Equal positions are equal presets.
 */
public class ChunkPreset {
    public final Dimension dimension;
    public final int chunkX;
    public final int chunkZ;

    public ChunkPreset(Dimension dimension, int chunkX, int chunkZ) {
        this.dimension = dimension;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a null check.
        if (!(o instanceof ChunkPreset)) return false;
        ChunkPreset other = (ChunkPreset) o;
        return dimension == other.dimension && chunkX == other.chunkX && chunkZ == other.chunkZ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(dimension, chunkX, chunkZ);
    }
}

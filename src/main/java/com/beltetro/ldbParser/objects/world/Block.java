package com.beltetro.ldbParser.objects.world;

import com.beltetro.ldbParser.objects.entity.TileEntity;
import com.beltetro.ldbParser.tags.CompoundTag;
import com.beltetro.ldbParser.tags.IntTag;
import com.beltetro.ldbParser.tags.StringTag;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One block at world coordinates x, y, z, with the tile entity attached to it, if any.
 */
public class Block {
    public final String name;
    public final int x;
    public final int y;
    public final int z;
    public int version;
    public TileEntity tileEntity;

    public Block(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The block's palette entry {name, states, version}; the position is left out, so equal blocks give
     * equal entries.
     */
    public CompoundTag serialize() {
        return new CompoundTag("", Arrays.asList(new StringTag("name", name),
                new CompoundTag("states", new ArrayList<>()), new IntTag("version", version)));
    }
}

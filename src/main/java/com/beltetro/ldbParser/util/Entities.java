/*
 * Static factories that wrap a parsed compound tag in an entity object: entity tags become
 * UnfinishedEntity and tile entity tags become TileEntity.
 */
package com.beltetro.ldbParser.util;

import com.beltetro.ldbParser.objects.entity.Entity;
import com.beltetro.ldbParser.objects.entity.TileEntity;
import com.beltetro.ldbParser.objects.entity.UnfinishedEntity;
import com.beltetro.ldbParser.tags.CompoundTag;

public class Entities {
    /**
     * Throws, so the class cannot be instantiated, even through reflection.
     */
    private Entities() {
        throw new IllegalStateException("Utility class");
    }

    public static Entity createEntity(CompoundTag entityTag) {
        return new UnfinishedEntity(entityTag);
    }

    public static TileEntity createTileEntity(CompoundTag tileEntityTag) {
        return new TileEntity(tileEntityTag);
    }
}

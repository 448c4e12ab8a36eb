package com.beltetro.ldbParser.objects.entity;

import com.beltetro.ldbParser.tags.CompoundTag;

/**
 * A block entity (chest, sign, ...) as its compound tag.
 */
public class TileEntity {
    public final CompoundTag compoundTag;

    public TileEntity(CompoundTag compoundTag) {
        this.compoundTag = compoundTag;
    }
}

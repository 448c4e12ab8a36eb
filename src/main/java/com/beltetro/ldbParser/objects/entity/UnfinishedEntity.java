package com.beltetro.ldbParser.objects.entity;

import com.beltetro.ldbParser.tags.CompoundTag;

/**
 * An entity of any kind, read through the common getters and setters of Entity.
 */
public class UnfinishedEntity extends Entity {
    public UnfinishedEntity(CompoundTag parentCompoundTag) {
        super(parentCompoundTag);
    }
}

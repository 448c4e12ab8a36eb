package com.beltetro.ldbParser.objects.entity;

import com.beltetro.ldbParser.tags.CompoundTag;

/**
 * A player record of the world database (keys "~local_player" and "player_..."), an entity compound.
 */
public class Player extends Entity {
    public Player(CompoundTag parentCompoundTag) {
        super(parentCompoundTag);
    }
}

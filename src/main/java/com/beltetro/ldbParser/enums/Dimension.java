package com.beltetro.ldbParser.enums;

/**
 * World dimensions with the id that chunk keys of the nether and the end carry.
 */
public enum Dimension {
    OVERWORLD(0),
    NETHER(1),
    THE_END(2);

    public final int id;

    Dimension(int id) {
        this.id = id;
    }
}

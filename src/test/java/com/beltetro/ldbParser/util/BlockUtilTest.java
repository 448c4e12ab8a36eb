/*
 * Checks the shared BlockUtil lookup both ways: id 1 is stone and planks is 5. Id 166 and an
 * unknown name both fall back to air, whose id is 0.
 */
package com.beltetro.ldbParser.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BlockUtilTest {
    @Test
    public void mapsIdsAndNamesBothWaysWithAirForUnknown() {
        BlockUtil blocks = BlockUtil.getInstance();
        assertEquals("minecraft:stone", blocks.getNameById(1));
        assertEquals(5, blocks.getIdByName("minecraft:planks"));
        assertEquals("minecraft:air", blocks.getNameById(166));
        assertEquals(0, blocks.getIdByName("minecraft:no_such_block"));
    }
}

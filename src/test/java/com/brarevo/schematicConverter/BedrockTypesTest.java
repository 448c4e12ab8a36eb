package com.brarevo.schematicConverter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BedrockTypesTest {
    @Test
    public void turnsJavaNamesIntoBedrockOnesAndLeavesUnknownNames() {
        assertEquals("wooden_slab", BedrockTypes.getType("oak_slab"));
        assertEquals("red_flower", BedrockTypes.getType("poppy"));
        assertEquals("stone_slab2", BedrockTypes.getType("red_sandstone_slab"));
        assertEquals("skull", BedrockTypes.getType("zombie_wall_head"));
        assertEquals("wooden_door", BedrockTypes.getType("oak_door"));
        assertEquals("diamond_block", BedrockTypes.getType("diamond_block"));
    }
}

/*
 * Checks that BedrockTypes.getType turns Java block names into Bedrock ones. It also checks the
 * doubleSlab table, which gives the double form of a Bedrock slab name. Some names, such as
 * diamond_block, crimson_slab and dark_oak_door, come back as they are.
 */
package com.brarevo.schematicConverter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BedrockTypesTest {
    @Test
    public void turnsJavaNamesIntoBedrockOnesAndLeavesUnknownNames() {
        // Different Java names can share one Bedrock name, so the mapping cannot be reversed
        // uniquely: poppy and blue_orchid both give red_flower.
        assertEquals("wooden_slab", BedrockTypes.getType("oak_slab"));
        assertEquals("red_flower", BedrockTypes.getType("poppy"));
        assertEquals("stone_slab2", BedrockTypes.getType("red_sandstone_slab"));
        assertEquals("skull", BedrockTypes.getType("zombie_wall_head"));
        assertEquals("wooden_door", BedrockTypes.getType("oak_door"));
        assertEquals("diamond_block", BedrockTypes.getType("diamond_block"));
    }

    @Test
    public void slabsCarpetsConcreteAndLookAlikeNamesGetTheirOwnBedrockNames() {
        // Stone-type slabs are spread over stone_slab, stone_slab2 and stone_slab3, so each slab
        // has to land in its own numbered group.
        assertEquals("stone_slab3", BedrockTypes.getType("granite_slab"));
        assertEquals("stone_slab", BedrockTypes.getType("cobblestone_slab"));
        assertEquals("crimson_slab", BedrockTypes.getType("crimson_slab"));
        // doubleSlab is keyed by the Bedrock name, so the lookup goes through getType's result
        // first.
        assertEquals("double_stone_slab3", BedrockTypes.doubleSlab.get(BedrockTypes.getType("andesite_slab")));
        assertEquals("carpet", BedrockTypes.getType("white_carpet"));
        assertEquals("concrete", BedrockTypes.getType("white_concrete"));
        assertEquals("planks", BedrockTypes.getType("oak_planks"));
        assertEquals("pistonArmCollision", BedrockTypes.getType("piston_head"));
        // dark_oak_door ends like oak_door, yet keeps its own name instead of becoming
        // wooden_door.
        assertEquals("dark_oak_door", BedrockTypes.getType("dark_oak_door"));
        assertEquals("smooth_sandstone_stairs", BedrockTypes.getType("smooth_sandstone_stairs"));
        // Walls of other stones become cobblestone_wall, and wall-mounted torches and heads take
        // their standing names.
        assertEquals("cobblestone_wall", BedrockTypes.getType("red_sandstone_wall"));
        assertEquals("sandstone", BedrockTypes.getType("cut_sandstone"));
        assertEquals("red_flower", BedrockTypes.getType("blue_orchid"));
        assertEquals("redstone_torch", BedrockTypes.getType("redstone_wall_torch"));
    }
}

/*
 * Maps source block names onto target block names by a table lookup with a string-matching
 * fallback. A static initializer fills blockTypes with whole names and name fragments, and
 * doubleSlab with slab names, when the class is first initialized, so both are complete before the
 * first getType call. getType resolves a name by exact lookup first, then by fragment tests in a
 * fixed order, and returns the input unchanged when nothing matches. Every name getType returns is
 * added to blockTypesSet, which keeps growing across calls and so holds each distinct result
 * produced so far.
 */
package com.brarevo.schematicConverter;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Every member is static, so callers use the class without creating instances, and all callers
 * share the same maps and set.
 */
public class BedrockTypes {
    /**
     * Keys are slab names: some are target names such as "stone_slab2", others are source names
     * such as "crimson_slab". Values are the matching double-slab names. getType reads only the
     * keys, to keep those names out of the "_slab" fallback.
     */
    public static HashMap<String, String> doubleSlab = new HashMap<String, String>();
    /**
     * Collects every result getType returns, whether it was mapped or passed through unchanged. It
     * is never cleared here, and being a set it stores repeated results once.
     */
    public static HashSet<String> blockTypesSet = new HashSet<String>();
    /**
     * Keys are either whole source names, used only by the exact lookup, or fragments such as
     * "_banner", "potted_" and "infested_", which getType reads by that same fragment key once a
     * substring test has matched.
     */
    public static HashMap<String, String> blockTypes = new HashMap<String, String>();

    static {
        // Whole-name keys match only identical names. For example, "light" maps to "light_block"
        // but does not affect "light_gray_carpet", which reaches the "_carpet" rule instead.
        blockTypes.put("activator_rail", "activator_rail");
        blockTypes.put("air", "air");
        blockTypes.put("cave_air", "air");
        blockTypes.put("void_air", "air");
        blockTypes.put("small_amethyst_bud", "small_amethyst_bud");
        blockTypes.put("medium_amethyst_bud", "medium_amethyst_bud");
        blockTypes.put("large_amethyst_bud", "large_amethyst_bud");
        blockTypes.put("amethyst_cluster", "amethyst_cluster");
        blockTypes.put("ancient_debris", "ancient_debris");
        blockTypes.put("andesite", "stone");
        blockTypes.put("polished_andesite", "stone");
        blockTypes.put("anvil", "anvil");
        blockTypes.put("chipped_anvil", "anvil");
        blockTypes.put("damaged_anvil", "anvil");
        blockTypes.put("azalea", "azalea");
        blockTypes.put("flowering_azalea", "flowering_azalea");
        blockTypes.put("bamboo", "bamboo");
        // "_wall_banner" needs its own entry because getType tests it before "_banner". Without
        // that, "red_wall_banner" would become "standing_banner".
        blockTypes.put("_banner", "standing_banner");
        blockTypes.put("_wall_banner", "wall_banner");
        blockTypes.put("_bed", "bed");
        blockTypes.put("beetroots", "beetroot");
        blockTypes.put("big_dripleaf_stem", "big_dripleaf");
        blockTypes.put("chiseled_quartz_block", "quartz_block");
        blockTypes.put("quartz_pillar", "quartz_block");
        blockTypes.put("raw_iron_block", "block_of_raw_iron");
        blockTypes.put("bricks", "brick_block");
        blockTypes.put("oak_button", "wooden_button");
        blockTypes.put("_carpet", "carpet");
        blockTypes.put("powder_snow_cauldron", "cauldron");
        blockTypes.put("water_cauldron", "cauldron");
        blockTypes.put("coarse_dirt", "dirt");
        blockTypes.put("cobweb", "web");
        blockTypes.put("_concrete", "concrete");
        blockTypes.put("_concrete_powder", "concretePowder");
        blockTypes.put("_coral", "coral");
        blockTypes.put("_coral_block", "coral_block");
        blockTypes.put("_coral_fan", "coral_fan");
        blockTypes.put("dead_bush", "deadbush");
        blockTypes.put("diorite", "stone");
        blockTypes.put("polished_diorite", "stone");
        blockTypes.put("dirt_path", "grass_path");
        blockTypes.put("end_stone_bricks", "end_bricks");
        blockTypes.put("_fence", "fence");
        blockTypes.put("_fence_gate", "fence_gate");
        blockTypes.put("dandelion", "yellow_flower");
        blockTypes.put("poppy", "red_flower");
        blockTypes.put("blue_orchid", "red_flower");
        blockTypes.put("allium", "red_flower");
        blockTypes.put("azure_bluet", "red_flower");
        blockTypes.put("red_tulip", "red_flower");
        blockTypes.put("orange_tulip", "red_flower");
        blockTypes.put("white_tulip", "red_flower");
        blockTypes.put("pink_tulip", "red_flower");
        blockTypes.put("oxeye_daisy", "red_flower");
        blockTypes.put("cornflower", "red_flower");
        blockTypes.put("lily_of_the_valley", "red_flower");
        blockTypes.put("wither_rose", "wither_rose");
        blockTypes.put("sunflower", "double_plant");
        blockTypes.put("lilac", "yellow_flower");
        blockTypes.put("rose_bush", "red_flower");
        blockTypes.put("peony", "yellow_flower");
        // Any name containing "potted_" becomes "flower_pot", whatever plant it holds;
        // "potted_fern" gives "flower_pot", not "tallgrass".
        blockTypes.put("potted_", "flower_pot");
        blockTypes.put("granite", "stone");
        blockTypes.put("polished_granite", "stone");
        // Because lookup is exact, "grass" and "grass_block" stay apart: "grass" becomes
        // "tallgrass" while "grass_block" becomes "grass".
        blockTypes.put("grass", "tallgrass");
        blockTypes.put("fern", "tallgrass");
        blockTypes.put("tall_grass", "double_plant");
        blockTypes.put("large_fern", "double_plant");
        blockTypes.put("grass_block", "grass");
        // This entry serves both the "_skull" and "_head" substring tests in getType.
        blockTypes.put("_head", "skull");
        blockTypes.put("infested_", "monster_egg");
        blockTypes.put("jack_o_lantern", "lit_pumpkin");
        blockTypes.put("kelp_plant", "kelp");
        blockTypes.put("_leaves", "leaves");
        blockTypes.put("light", "light_block");
        blockTypes.put("lily_pad", "waterlily");
        blockTypes.put("_log", "log");
        blockTypes.put("magma_block", "magma");
        blockTypes.put("melon", "melon_block");
        blockTypes.put("attached_melon_stem", "melon_stem");
        blockTypes.put("mushroom_stem", "brown_mushroom_block");
        blockTypes.put("nether_portal", "portal");
        blockTypes.put("nether_quartz_ore", "quartz_ore");
        blockTypes.put("note_block", "noteblock");
        blockTypes.put("petrified_oak_slab", "stone_slab");
        blockTypes.put("moving_piston", "movingBlock");
        // This exact entry keeps "piston_head" away from the "_head" rule, which would otherwise
        // turn it into "skull".
        blockTypes.put("piston_head", "pistonArmCollision");
        blockTypes.put("warped_planks", "warped_planks");
        blockTypes.put("crimson_planks", "crimson_planks");
        // The exact warped and crimson entries above win first, so only other plank names such as
        // "oak_planks" collapse to "planks".
        blockTypes.put("_planks", "planks");
        blockTypes.put("powered_rail", "golden_rail");
        blockTypes.put("prismarine_bricks", "prismarine");
        blockTypes.put("dark_prismarine", "prismarine");
        blockTypes.put("attached_pumpkin_stem", "pumpkin_stem");
        blockTypes.put("purpur_pillar", "purpur_block");
        blockTypes.put("rooted_dirt", "dirt_with_roots");
        blockTypes.put("red_sand", "sand");
        // These entries also serve the "_sandstone" and "_red_sandstone" suffix rules. For
        // example, "cut_red_sandstone" becomes "red_sandstone".
        blockTypes.put("sandstone", "sandstone");
        blockTypes.put("red_sandstone", "red_sandstone");
        blockTypes.put("_sapling", "sapling");
        blockTypes.put("sea_lantern", "seaLantern");
        blockTypes.put("tall_seagrass", "seagrass");
        blockTypes.put("shulker_box", "shulker_box");
        blockTypes.put("_sign", "standing_sign");
        blockTypes.put("oak_slab", "wooden_slab");
        blockTypes.put("spruce_slab", "wooden_slab");
        blockTypes.put("birch_slab", "wooden_slab");
        blockTypes.put("jungle_slab", "wooden_slab");
        blockTypes.put("acacia_slab", "wooden_slab");
        blockTypes.put("dark_oak_slab", "wooden_slab");
        blockTypes.put("granite_slab", "stone_slab3");
        blockTypes.put("red_sandstone_slab", "stone_slab2");
        // Stone slabs share four names, told apart by a block state.
        for (String slab : new String[]{"smooth_stone_slab", "sandstone_slab", "cobblestone_slab", "brick_slab", "stone_brick_slab", "quartz_slab", "nether_brick_slab"}) blockTypes.put(slab, "stone_slab");
        for (String slab : new String[]{"purpur_slab", "prismarine_slab", "dark_prismarine_slab", "prismarine_brick_slab", "mossy_cobblestone_slab", "smooth_sandstone_slab", "red_nether_brick_slab"}) blockTypes.put(slab, "stone_slab2");
        for (String slab : new String[]{"end_stone_brick_slab", "smooth_red_sandstone_slab", "andesite_slab", "polished_andesite_slab", "diorite_slab", "polished_diorite_slab", "polished_granite_slab"}) blockTypes.put(slab, "stone_slab3");
        for (String slab : new String[]{"mossy_stone_brick_slab", "smooth_quartz_slab", "stone_slab", "cut_sandstone_slab", "cut_red_sandstone_slab"}) blockTypes.put(slab, "stone_slab4");
        // A slab named like a doubleSlab key keeps its name; any other slab without an exact entry
        // above falls back to "wooden_slab" through the "_slab" substring rule.
        blockTypes.put("_slab", "wooden_slab");
        blockTypes.put("slime_block", "slime");
        blockTypes.put("small_dripleaf", "small_dripleaf_block");
        blockTypes.put("smooth_quartz", "quartz_block");
        blockTypes.put("snow", "snow_layer");
        blockTypes.put("snow_block", "snow");
        blockTypes.put("spawner", "mob_spawner");
        blockTypes.put("wet_sponge", "sponge");
        blockTypes.put("stone_bricks", "stonebrick");
        blockTypes.put("cracked_stone_bricks", "stonebrick");
        blockTypes.put("mossy_stone_bricks", "stonebrick");
        blockTypes.put("chiseled_stone_bricks", "stonebrick");
        blockTypes.put("stonecutter", "stonecutter_block");
        blockTypes.put("sugar_cane", "reeds");
        blockTypes.put("terracotta", "hardened_clay");
        // The exact entries for wall torches keep "soul_wall_torch" and "redstone_wall_torch" away
        // from the "_wall" substring rule, which would otherwise turn them into "cobblestone_wall".
        blockTypes.put("wall_torch", "torch");
        blockTypes.put("soul_wall_torch", "soul_torch");
        blockTypes.put("redstone_wall_torch", "redstone_torch");
        blockTypes.put("twisting_vines_plant", "twisting_vines");
        // Every wall name without an exact entry ends up here. For example,
        // "mossy_cobblestone_wall" and "brick_wall" both become "cobblestone_wall".
        blockTypes.put("_wall", "cobblestone_wall");
        blockTypes.put("weeping_vines_plant", "weeping_vines");
        blockTypes.put("_wood", "wood");
        blockTypes.put("cobblestone_stairs", "stone_stairs");
        blockTypes.put("oak_trapdoor", "trapdoor");

        // The keys mix the converted stone and wooden slab names with slab names that have no
        // blockTypes entry and reach getType's final pass-through unchanged.
        doubleSlab.put("wooden_slab", "double_wooden_slab");
        doubleSlab.put("crimson_slab", "crimson_double_slab");
        doubleSlab.put("warped_slab", "warped_double_slab");
        doubleSlab.put("stone_slab", "double_stone_slab");
        doubleSlab.put("stone_slab2", "double_stone_slab2");
        doubleSlab.put("stone_slab3", "double_stone_slab3");
        doubleSlab.put("stone_slab4", "double_stone_slab4");
        doubleSlab.put("blackstone_slab", "blackstone_double_slab");
        doubleSlab.put("polished_blackstone_slab", "polished_blackstone_double_slab");
        doubleSlab.put("polished_blackstone_brick_slab", "polished_blackstone_brick_double_slab");
        doubleSlab.put("cut_copper_slab", "double_cut_copper_slab");
        doubleSlab.put("exposed_cut_copper_slab", "exposed_double_cut_copper_slab");
        doubleSlab.put("weathered_cut_copper_slab", "weathered_double_cut_copper_slab");
        doubleSlab.put("oxidized_cut_copper_slab", "oxidized_double_cut_copper_slab");
        doubleSlab.put("waxed_cut_copper_slab", "waxed_double_cut_copper_slab");
        doubleSlab.put("waxed_exposed_cut_copper_slab", "waxed_exposed_double_cut_copper_slab");
        doubleSlab.put("waxed_weathered_cut_copper_slab", "waxed_weathered_double_cut_copper_slab");
        doubleSlab.put("waxed_oxidized_cut_copper_slab", "waxed_oxidized_double_cut_copper_slab");
        doubleSlab.put("cobbled_deepslate_slab", "cobbled_deepslate_double_slab");
        doubleSlab.put("polished_deepslate_slab", "polished_deepslate_double_slab");
        doubleSlab.put("deepslate_brick_slab", "deepslate_brick_double_slab");
        doubleSlab.put("deepslate_tile_slab", "deepslate_tile_double_slab");
    }

    /**
     * Returns the target name for a block name. The exact key lookup runs first, then a chain of
     * fragment tests in which only the first match counts, and finally the input itself is
     * returned. A null name is not found by the lookup and then throws NullPointerException at the
     * first contains test. Each result is recorded in blockTypesSet before it is returned.
     */
    public static String getType(String blockName) {
        // The fragment tests below depend on their order: a longer fragment is tested before any
        // shorter one it contains. So "lime_concrete_powder" gives "concretePowder", not
        // "concrete"; "brain_coral_fan" gives "coral_fan", not "coral"; "oak_fence_gate" gives
        // "fence_gate", not "fence"; and "cut_red_sandstone" hits "_red_sandstone" before
        // "_sandstone". "oak_door" is the one branch whose result, "wooden_door", is written
        // directly rather than read from blockTypes.
        String bedrockType;
        // An exact key match always wins over the substring rules below. For example,
        // "red_sandstone_slab" returns "stone_slab2" here, although it also contains "_slab"
        // and would otherwise become "wooden_slab".
        if (BedrockTypes.blockTypes.get(blockName) != null) bedrockType = BedrockTypes.blockTypes.get(blockName);
        else if (blockName.contains("_wall_banner")) bedrockType = BedrockTypes.blockTypes.get("_wall_banner");
        else if (blockName.contains("_banner")) bedrockType = BedrockTypes.blockTypes.get("_banner");
        else if (blockName.contains("_bed")) bedrockType = BedrockTypes.blockTypes.get("_bed");
        else if (blockName.contains("_carpet")) bedrockType = BedrockTypes.blockTypes.get("_carpet");
        else if (blockName.contains("_concrete_powder")) bedrockType = BedrockTypes.blockTypes.get("_concrete_powder");
        else if (blockName.contains("_concrete")) bedrockType = BedrockTypes.blockTypes.get("_concrete");
        else if (blockName.contains("_coral_block")) bedrockType = BedrockTypes.blockTypes.get("_coral_block");
        else if (blockName.contains("_coral_fan")) bedrockType = BedrockTypes.blockTypes.get("_coral_fan");
        else if (blockName.contains("_coral")) bedrockType = BedrockTypes.blockTypes.get("_coral");
        else if (blockName.contains("_fence_gate")) bedrockType = BedrockTypes.blockTypes.get("_fence_gate");
        else if (blockName.contains("_fence")) bedrockType = BedrockTypes.blockTypes.get("_fence");
        else if (blockName.contains("potted_")) bedrockType = BedrockTypes.blockTypes.get("potted_");
        else if (blockName.contains("_skull") || blockName.contains("_head")) bedrockType = BedrockTypes.blockTypes.get("_head");
        else if (blockName.contains("cobblestone_stairs")) bedrockType = BedrockTypes.blockTypes.get("cobblestone_stairs");
        else if (blockName.contains("infested_")) bedrockType = BedrockTypes.blockTypes.get("infested_");
        else if (blockName.contains("_leaves")) bedrockType = BedrockTypes.blockTypes.get("_leaves");
        else if (blockName.contains("_log")) bedrockType = BedrockTypes.blockTypes.get("_log");
        else if (blockName.endsWith("_red_sandstone")) bedrockType = BedrockTypes.blockTypes.get("red_sandstone");
        else if (blockName.endsWith("_sandstone")) bedrockType = BedrockTypes.blockTypes.get("sandstone");
        else if (blockName.contains("_sapling")) bedrockType = BedrockTypes.blockTypes.get("_sapling");
        else if (blockName.contains("shulker_box")) bedrockType = BedrockTypes.blockTypes.get("shulker_box");
        else if (blockName.contains("_sign")) bedrockType = BedrockTypes.blockTypes.get("_sign");
        else if (blockName.contains("_planks")) bedrockType = BedrockTypes.blockTypes.get("_planks");
        else if (blockName.contains("_slab") && !doubleSlab.containsKey(blockName)) bedrockType = BedrockTypes.blockTypes.get("_slab");
        else if (blockName.equals("terracotta")) bedrockType = BedrockTypes.blockTypes.get("terracotta");
        else if (blockName.contains("_wall")) bedrockType = BedrockTypes.blockTypes.get("_wall");
        else if (blockName.contains("_wood")) bedrockType = BedrockTypes.blockTypes.get("_wood");
        else if (blockName.equals("oak_door")) bedrockType = "wooden_door";
        else if (blockName.equals("grass_block")) bedrockType = BedrockTypes.blockTypes.get("grass_block");
        else if (blockName.equals("oak_trapdoor")) bedrockType = BedrockTypes.blockTypes.get("oak_trapdoor");
        else {
            // unknown names pass through unchanged
            blockTypesSet.add(blockName);
            // Names such as "crimson_slab" reach this point, because the "_slab" rule skips
            // doubleSlab keys and no later rule matches them. They are recorded in blockTypesSet
            // alongside converted names.
            return blockName;
        }
        // Recording happens here for every mapped result, so blockTypesSet ends up holding target
        // names such as "planks" rather than the source names that produced them.
        blockTypesSet.add(bedrockType);
        return bedrockType;
    }
}

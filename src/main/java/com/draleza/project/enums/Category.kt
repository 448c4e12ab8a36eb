/*
 * Holds the string keys for content categories as compile-time constants. Two of the keys, STEALER
 * and PIXEL_ART, contain spaces.
 */
package com.draleza.project.enums

object Category {
    const val MAPS = "maps"
    const val TEXTURES = "textures"
    const val SKINS = "skins"
    const val SEEDS = "seeds"
    const val MODS = "mods"
    const val BUILDINGS = "buildings"
    const val SERVERS = "servers"
    const val ADDONS = "addons"
    const val GUIDE = "guide"
    const val CRAFT = "craft"
    const val NEW = "new"
    const val PACKS = "packs"
    const val BUNDLES = "bundles"
    const val BEST = "best"
    const val STEALER = "skin stealer"
    const val PIXEL_ART = "pixel art"
    const val OFFERS = "offers"
}

/*
 * Holds string keys for modules as constants; all but MASTER share their value with a Category
 * key.
 */
package com.draleza.project.enums

object Module {
    const val MASTER = "master"
    const val MAPS = "maps"
    const val TEXTURES = "textures"
    const val SKINS = "skins"
    const val SERVERS = "servers"
    const val SEEDS = "seeds"
    const val MODS = "mods"
    const val ADDONS = "addons"
    const val PACKS = "packs"
}

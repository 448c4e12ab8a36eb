/*
 * Holds a libGDX AssetManager supplied at construction and has no other members.
 */
package com.draleza.project.modelMap

import com.badlogic.gdx.assets.AssetManager

class WorldRender(val assets: AssetManager) {

}

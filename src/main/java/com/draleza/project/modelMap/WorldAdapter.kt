/*
 * Empty libGDX application adapter; its create and render callbacks do nothing.
 */
package com.draleza.project.modelMap

import com.badlogic.gdx.ApplicationAdapter

class WorldAdapter : ApplicationAdapter() {

    override fun create() {

    }

    override fun render() {

    }

}

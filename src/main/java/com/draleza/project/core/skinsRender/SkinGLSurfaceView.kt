package com.draleza.project.core.skinsRender

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/**
 * GLSurfaceView that keeps the renderer it was given, so a screen that binds the view again can
 * take the renderer back instead of setting a second one (GLSurfaceView allows setRenderer once).
 */
class SkinGLSurfaceView(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs) {

    private var skinRenderer: Renderer? = null

    val renderer: Renderer?
        get() = skinRenderer

    override fun setRenderer(renderer: Renderer?) {
        super.setRenderer(renderer)
        skinRenderer = renderer
    }
}

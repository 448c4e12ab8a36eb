/*
 * A GLSurfaceView.Renderer holding the Context, a skin Bitmap and a dark flag from its
 * constructor, plus two public flags; GLSurfaceView calls its surface and frame callbacks on its
 * own render thread.
 */
package com.draleza.project.core.skinsRender

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class SkinsRenderer(
    private val context: Context,
    private var bitmap: Bitmap,
    private val dark: Boolean
) : GLSurfaceView.Renderer {

    var isCustomSlim = false
    var bitmapUpdated = false

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
    }

    override fun onDrawFrame(gl: GL10?) {
    }

    fun setBitmap(bitmap: Bitmap) {
    }
}

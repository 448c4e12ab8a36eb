/*
 * An image view whose drawing is clipped to a rectangle with rounded top corners, using a radius
 * read from its styled attributes.
 */
package com.draleza.project.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatImageView

import com.draleza.project.R

open class CustomImageView(
    context: Context,
    attrs: AttributeSet? = null)
    : AppCompatImageView(context, attrs) {

    private var radius = 0f

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.CustomImageView)
        // Index 0 of the CustomImageView attributes gives the radius in pixels; when it is absent
        // the radius stays 0 and no corner is rounded.
        radius = a.getDimension(0, 0f)
        a.recycle()
        Log.d("CustomImageView", "Radius: $radius")
    }

    override fun draw(canvas: Canvas) {
        // Only the top two corners are rounded
        val path = Path()
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f), Path.Direction.CW)
        canvas.clipPath(path)
        super.draw(canvas)
    }
}

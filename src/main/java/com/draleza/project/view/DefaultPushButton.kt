/*
 * A button that swaps between a default and a pressed background and text size as touches start
 * and end. The init block loads both drawables and both sizes from XML attributes and applies the
 * default pair. onTouchEvent switches pairs on down, up and cancel, then passes the event on to
 * normal button handling.
 */
package com.draleza.project.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton

import com.draleza.project.R

class DefaultPushButton(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    private var defaultBackground: Drawable? = null
    private var pressedBackground: Drawable? = null

    private var defaultTextSize = 15
    private var pressedTextSize = 15

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.DefaultPushButton)
            // -1 marks an attribute that was not set, so that drawable stays null and the matching
            // touch state leaves the background as it is.
            val defaultBackgroundResId = a.getResourceId(R.styleable.DefaultPushButton_defaultBackground, -1)
            val pressedBackgroundResId = a.getResourceId(R.styleable.DefaultPushButton_pressedBackground, -1)

            if (defaultBackgroundResId != -1)
                defaultBackground = AppCompatResources.getDrawable(context, defaultBackgroundResId)
            if (pressedBackgroundResId != -1)
                pressedBackground = AppCompatResources.getDrawable(context, pressedBackgroundResId)
            defaultBackground?.let { background = it }

            defaultTextSize = a.getDimensionPixelSize(R.styleable.DefaultPushButton_defaultTextSize, defaultTextSize)
            // The pressed size falls back to the default size read just above, so without
            // pressedTextSize a press leaves the text size unchanged.
            pressedTextSize = a.getDimensionPixelSize(R.styleable.DefaultPushButton_pressedTextSize, defaultTextSize)

            setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize.toFloat())
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While disabled the button keeps its current look. Other actions, such as moves, are
        // ignored, and the event always reaches super.
        if (isEnabled) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, pressedTextSize.toFloat())
                    pressedBackground?.let { background = it }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize.toFloat())
                    defaultBackground?.let { background = it }
                }
            }
        }

        return super.onTouchEvent(event)
    }
}

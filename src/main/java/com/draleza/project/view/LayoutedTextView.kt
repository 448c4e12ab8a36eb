package com.draleza.project.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view of the category grid items.
 */
class LayoutedTextView(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)

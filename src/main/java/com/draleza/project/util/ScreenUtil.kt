package com.draleza.project.util

import android.content.Context
import android.content.res.Configuration

object ScreenUtil {
    /**
     * Width in dp that one column of the base layout needs; a 360 dp phone in portrait fits one.
     */
    private const val COLUMN_WIDTH_DP = 360

    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    fun getWidthDP(context: Context): Int = context.resources.configuration.screenWidthDp

    /**
     * The given column count is for a portrait phone and is multiplied by the number of base
     * columns the current width fits, so 2 gives 2 on a 400 dp phone and 4 at 800 dp.
     */
    fun getColumnCount(columns: Int, context: Context): Int =
        columns * (getWidthDP(context) / COLUMN_WIDTH_DP).coerceAtLeast(1)

    fun getColumnSize(columns: Int, context: Context): Int = getColumnCount(columns, context)
}

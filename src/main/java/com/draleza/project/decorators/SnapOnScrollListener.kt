/*
 * Snaps a linear list to the child nearest its centre after a fling, but picks a fully visible
 * first or last item instead so the list ends can settle. findSnapView measures children through
 * cached OrientationHelpers for the scrolling axis. findTargetSnapPosition turns fling velocity
 * into a target: above 400 it is the last visible item, from 200 to 400 the centred item, and
 * below 200 (negative flings included) the first visible item. The axis velocity is negated
 * whenever the default locale is right-to-left.
 */
package com.draleza.project.decorators

import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlin.math.abs

class SnapOnScrollListener : LinearSnapHelper() {

    //  OrientationHelper instances to help calculate distance
    private var mHorizontalHelper: OrientationHelper? = null
    /**
     * Each helper is created lazily and reused until the snap helper sees a different layout
     * manager.
     */
    private var mVerticalHelper: OrientationHelper? = null

    /**
     * Returns the child closest to the center of the list; the first or last item
     * is returned directly when it is completely visible.
     */
    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        // A completely visible first or last item wins over the centre search, so the list can
        // come to rest flush against either end.
        if (layoutManager is LinearLayoutManager) {
            val firstChild = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (firstChild == 0) {
                return layoutManager.getChildAt(0)
            }
            val lastChild = layoutManager.findLastCompletelyVisibleItemPosition()
            if (lastChild == layoutManager.itemCount - 1) {
                return layoutManager.findViewByPosition(layoutManager.itemCount - 1)
            }
        }
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        var closestChild: View? = null
        // With clipToPadding the centre is the midpoint of the padded area; otherwise it is half
        // the helper's end. Example: startAfterPadding 20 and totalSpace 300 give a centre of 170.
        val center = if (layoutManager.clipToPadding) {
            helper.startAfterPadding + helper.totalSpace / 2
        } else {
            helper.end / 2
        }
        // Starting at MAX_VALUE means the first child always wins at first. Because the comparison
        // is strict, a tie keeps the earlier child.
        var absClosest = Integer.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
            val absDistance = abs(childCenter - center)

            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    private fun getHorizontalHelper(
        layoutManager: RecyclerView.LayoutManager
    ): OrientationHelper {
        // The helper is rebuilt when the layout manager changes, because each helper measures
        // through the manager it was created with.
        mHorizontalHelper?.let {
            if (it.layoutManager !== layoutManager) {
                mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
        } ?: run {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return mHorizontalHelper!!
    }

    private fun getVerticalHelper(
        layoutManager: RecyclerView.LayoutManager
    ): OrientationHelper {
        mVerticalHelper?.let {
            if (it.layoutManager !== layoutManager) {
                mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
        } ?: run {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return mVerticalHelper!!
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return when {
            // Vertical scrolling is checked first, so a manager that scrolls both ways uses the
            // vertical helper.
            layoutManager.canScrollVertically() -> findCenterView(layoutManager, getVerticalHelper(layoutManager))
            layoutManager.canScrollHorizontally() -> findCenterView(layoutManager, getHorizontalHelper(layoutManager))
            else -> null
        }
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {

        // Layout managers that cannot provide a scroll vector get no target position.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider)
            return RecyclerView.NO_POSITION

        // Velocity along the scrolling axis is read; it is negated in RTL locales.
        val axisVelocity = if (layoutManager.canScrollVertically()) velocityY else velocityX
        // Either axis is negated in right-to-left locales, so a positive value always means a
        // fling in the locale's forward direction.
        val velocityVal = when (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())) {
            View.LAYOUT_DIRECTION_LTR -> axisVelocity
            else -> -axisVelocity
        }

        val centerView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        // Precondition: the manager must be a LinearLayoutManager; any other ScrollVectorProvider
        // makes this cast throw.
        val linearLayoutManager = layoutManager as LinearLayoutManager

        val first = linearLayoutManager.findFirstVisibleItemPosition()
        val last = linearLayoutManager.findLastVisibleItemPosition()
        val position = linearLayoutManager.getPosition(centerView)

        // Example: velocity 500 picks last, 300 picks the centred item's position, and 150 or -800
        // picks first.
        val direction = when {
            velocityVal > SCROLL_DISTANCE_BIG -> last
            velocityVal >= SCROLL_DISTANCE_SMALL -> position
            else -> first
        }

        return if (direction != RecyclerView.NO_POSITION) direction else RecyclerView.NO_POSITION
    }
    companion object {
        /**
         * Thresholds are in the same units as the fling velocities passed to
         * findTargetSnapPosition.
         */
        private const val SCROLL_DISTANCE_BIG = 400
        private const val SCROLL_DISTANCE_SMALL = 200
    }
}

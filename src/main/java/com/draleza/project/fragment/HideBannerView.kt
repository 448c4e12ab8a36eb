/*
 * Hides the host activity's banner view. Nothing happens when the fragment has no activity or the
 * view is not found.
 */
package com.draleza.project.fragment

import android.view.View
import com.draleza.project.R

private inline fun ItemFragment.hideBannerView() {
    activity?.findViewById<View>(R.id.banner_view)?.visibility = View.GONE
}

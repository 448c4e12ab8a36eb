/*
 * Shows the main button again and removes its progress bar from layout with GONE.
 */
package com.draleza.project.fragment

import android.view.View

private fun ItemFragment.setMainButtonVisible() {
    viewBinding.mainButton.visibility = View.VISIBLE
    viewBinding.progressBarOverMainButton.visibility = View.GONE
}

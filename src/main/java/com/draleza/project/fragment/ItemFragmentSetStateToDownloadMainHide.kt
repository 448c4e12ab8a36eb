/*
 * Hides the main button with INVISIBLE, keeping its space, and shows its progress bar.
 */
package com.draleza.project.fragment

import android.view.View

private fun ItemFragment.setMainProgressVisible() {
    viewBinding.mainButton.visibility = View.INVISIBLE
    viewBinding.progressBarOverMainButton.visibility = View.VISIBLE
}

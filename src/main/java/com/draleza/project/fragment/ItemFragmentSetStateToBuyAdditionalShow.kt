/*
 * Shows the additional button again and removes its progress bar with GONE.
 */
package com.draleza.project.fragment

import android.view.View

private fun ItemFragment.setAdditionalButtonVisible() {
    viewBinding.additionalButton.visibility = View.VISIBLE
    viewBinding.progressBarOverAdditionalButton.visibility = View.GONE
}

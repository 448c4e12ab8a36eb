/*
 * Swaps the additional button for its progress bar; INVISIBLE keeps the button's layout space.
 */
package com.draleza.project.fragment

import android.view.View

private fun ItemFragment.setAdditionalProgressVisible() {
    viewBinding.additionalButton.visibility = View.INVISIBLE
    viewBinding.progressBarOverAdditionalButton.visibility = View.VISIBLE
}

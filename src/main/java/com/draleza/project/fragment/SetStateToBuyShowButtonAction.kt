/*
 * Builds a callback that shows the additional button and hides the progress bar that covers it.
 */
package com.draleza.project.fragment

import android.view.View

private fun SkinFragment.setStateToBuyShowButtonAction(): () -> Unit = {
    viewBinding.additionalButton.visibility = View.VISIBLE
    viewBinding.progressBarOverAdditionalButton.visibility = View.GONE
}

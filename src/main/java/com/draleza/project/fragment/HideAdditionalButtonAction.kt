/*
 * Hides the fragment's additional button and shows the progress bar over it; INVISIBLE keeps the
 * button's layout space.
 */
package com.draleza.project.fragment

import android.view.View

class HideAdditionalButtonAction(private val skinFragment: SkinFragment) : Function0<Unit> {

    override fun invoke() {
        skinFragment.viewBinding.additionalButton.visibility =
            View.INVISIBLE
        skinFragment.viewBinding.progressBarOverAdditionalButton.visibility =
            View.VISIBLE
    }
}

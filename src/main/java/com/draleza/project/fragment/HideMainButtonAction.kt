/*
 * Replaces the main button with the progress bar over it; the button stays INVISIBLE, so its
 * layout space is kept.
 */
package com.draleza.project.fragment

import android.view.View

class HideMainButtonAction(private val skinFragment: SkinFragment) : Function0<Unit> {

    override fun invoke() {
        skinFragment.viewBinding.mainButton.visibility =
            View.INVISIBLE
        skinFragment.viewBinding.progressBarOverMainButton.visibility =
            View.VISIBLE
    }
}

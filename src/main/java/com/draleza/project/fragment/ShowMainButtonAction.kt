/*
 * Undoes HideMainButtonAction: shows the main button again and removes the progress bar from
 * layout with GONE.
 */
package com.draleza.project.fragment

import android.view.View

class ShowMainButtonAction(private val skinFragment: SkinFragment) : Function0<Unit> {

    override fun invoke() {
        skinFragment.viewBinding.mainButton.visibility =
            View.VISIBLE
        skinFragment.viewBinding.progressBarOverMainButton.visibility =
            View.GONE
    }
}

/*
 * A callback that builds a not-enough-coins dialog for the given price and shows it from the
 * fragment's activity.
 */
package com.draleza.project.fragment

import com.draleza.project.dialogs.NotEnoughCoinsDialog

internal class NotEnoughCoinsAction(private val price: Int, private val fragment: ItemFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.apply {
            val notEnoughDialog = NotEnoughCoinsDialog()
            notEnoughDialog.coinsNeeded = price
            notEnoughDialog.watchNextDialog = false
            // When the fragment has no activity, the show call is skipped, so no dialog appears.
            activity?.let { notEnoughDialog.show(it.supportFragmentManager, "failed_purchase") }
        }
    }
}

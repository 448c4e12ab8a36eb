/*
 * Returns true when the current navigation destination is home_fragment; the !! throws when there
 * is no current destination.
 */
package com.draleza.project.util

import androidx.navigation.NavController
import com.draleza.project.R

object NavigationFragmentUtil {
    fun isLastFragment(navController: NavController) =
        (navController.currentDestination!!.id == R.id.home_fragment)
}

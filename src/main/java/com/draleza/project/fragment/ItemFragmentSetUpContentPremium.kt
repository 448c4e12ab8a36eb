package com.draleza.project.fragment

import android.view.View
import android.widget.ImageView
import com.draleza.project.util.PreferenceUtil

/** Hides the premium button once the stored premium state differs from the given one. **/
private fun hidePremiumButtonIfChanged(isPremium: Boolean, premiumButton: ImageView) {
    // The button is never made visible again; matching values leave it as it is.
    if (isPremium != PreferenceUtil.isPremium) {
        premiumButton.visibility = View.GONE
    }
}

package com.draleza.project.fragment

import android.view.View
import android.widget.ImageView

import com.draleza.project.util.PreferenceUtil

// Hides the premium button once the premium status differs from the one captured.
private fun premiumButtonHideAction(isPremium: Boolean, premiumButton: ImageView): () -> Unit = {
    if (isPremium != PreferenceUtil.isPremium) premiumButton.visibility = View.GONE
}

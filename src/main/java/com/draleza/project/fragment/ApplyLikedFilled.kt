/*
 * Registers a like event, then shows the filled heart on the like button.
 */
package com.draleza.project.fragment

import com.draleza.project.R

private fun ItemFragment.applyLikedFilled() {
    registerLikedEvent()
    viewBinding.likeButton.setImageResource(R.drawable.ic_heart_filled)
}

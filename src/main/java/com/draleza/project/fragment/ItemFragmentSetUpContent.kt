/*
 * Fills the image slider with the given links, turns off indicator animation, starts auto-cycling
 * and hides the single imageView in its place.
 */
package com.draleza.project.fragment

import android.view.View
import com.draleza.project.adapter.SliderItemAdapter
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

private fun ItemFragment.applyImageSlider(links: List<String>) {
    // Returns early when detached, because requireContext below would throw.
    if (!isAdded || context == null) return
    // With zero or one link nothing changes here, so the slider and imageView keep their current
    // visibility.
    if (links.size > 1){
        viewBinding.imageSlider.visibility = View.VISIBLE
        val sliderImageAdapter = SliderItemAdapter(requireContext(), links)
        viewBinding.imageSlider.setSliderAdapter(sliderImageAdapter)
        viewBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.NONE)
        viewBinding.imageSlider.startAutoCycle()
        viewBinding.imageView.visibility = View.GONE
    }
}

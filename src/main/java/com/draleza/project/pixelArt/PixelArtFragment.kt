/*
 * Fragment for the pixel art screen that only supplies its layout and does no extra view setup.
 */
package com.draleza.project.pixelArt

import com.draleza.project.R
import com.draleza.project.databinding.FragmentPixelArtBinding
import com.draleza.project.fragment.BindingFragment

class PixelArtFragment() : BindingFragment<FragmentPixelArtBinding>(R.layout.fragment_pixel_art) {

    override fun setUpViewForFragment() {}
}

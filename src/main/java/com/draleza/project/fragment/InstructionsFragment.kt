/*
 * Shows a menu of instruction topics, where tapping a row opens a new InstructionFragment that
 * receives the topic's layout resource under the "id" key. If the fragment was started with a
 * known "category" argument, it opens that topic's page straight away, before the menu's click
 * handlers are wired. Each time its view is created it also sends an analytics event and adjusts
 * the host activity's shared controls. All navigation and control changes go through the host cast
 * to MainActivity.
 */
package com.draleza.project.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.databinding.FragmentInstructionsBinding
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager

class InstructionsFragment : BindingFragment<FragmentInstructionsBinding>(R.layout.fragment_instructions) {

    val TAG = InstructionsFragment::class.java.simpleName
    /**
     * Read again from the arguments on every onViewCreated, so a recreated view repeats the
     * automatic page opening.
     */
    private var launchCategory: String? = null

    /**
     * Wraps the layout id in a fresh Bundle and asks MainActivity to push a new
     * InstructionFragment with alwaysCreateNew set. Does nothing if the fragment is no longer
     * attached, since activity is then null.
     */
    private fun openFragment(layoutId: Int) {
        val fragment = InstructionFragment()
        val bundle = Bundle()
        bundle.putInt("id", layoutId)

        activity?.let {
            (it as MainActivity).openFragment(
                fragment = fragment,
                arguments = bundle,
                alwaysCreateNew = true
            )
        }
    }

    private fun setViewOnClickOpenAboutFragment(view: View) {
        view.setOnClickListener {
            activity?.let {
                (it as MainActivity).openFragment(
                    fragment = AboutFragment()
                )
            }
        }
    }
    /**
     * Only layoutId decides which page the click opens.
     */
    private fun setViewOnClickOpenFragment(view: View, resID: Int, layoutId: Int) {
        view.setOnClickListener {
            openFragment(layoutId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Matching is exact and case-sensitive, including the space in "pixel art". A null or
        // unlisted value opens nothing and leaves the menu showing.
        launchCategory = arguments?.getString("category")
        Log.d(TAG, "onCreate: category: $launchCategory")

        if (launchCategory != null) {
            // For example, a category of "maps" opens fragment_instructions_maps. Bundles and skin
            // stealer have menu rows but no case here.
            when (launchCategory) {
                "buildings" -> {
                    openFragment(R.layout.fragment_instruction_building)
                }
                "maps" -> {
                    openFragment(R.layout.fragment_instructions_maps)
                }
                "mods" -> {
                    openFragment(R.layout.fragment_mods_instruction)
                }
                "packs" -> {
                    openFragment(R.layout.fragment_packs_instr)
                }
                "seeds" -> {
                    openFragment(R.layout.fragment_seeds_instr)
                }
                "servers" -> {
                    openFragment(R.layout.fragment_servers_instr)
                }
                "skins" -> {
                    openFragment(R.layout.fragment_skins_instr)
                }
                "textures" -> {
                    openFragment(R.layout.fragment_textures_instr)
                }
                "pixel art" -> {
                    openFragment(R.layout.fragment_instructions_pixel_art)
                }
            }
        }

        // The handlers are attached even when a category page was just opened, so the menu works
        // whenever this view is shown.
        setViewOnClickOpenFragment(
            viewBinding.layoutMobsInstr,
            R.string.mods,
            R.layout.fragment_mods_instruction
        )
        setViewOnClickOpenFragment(
            viewBinding.layoutTexturesInstr,
            R.string.textures,
            R.layout.fragment_textures_instr
        )
        setViewOnClickOpenFragment(
            viewBinding.layoutMapsInstr,
            R.string.maps,
            R.layout.fragment_instructions_maps
        )
        setViewOnClickOpenFragment(
            viewBinding.layoutSkinsInstr,
            R.string.skins,
            R.layout.fragment_skins_instr
        )
        setViewOnClickOpenFragment(
            viewBinding.layoutBuildingInstruction,
            R.string.buildings,
            R.layout.fragment_instruction_building
        )
        setViewOnClickOpenFragment(
            viewBinding.layoutPacksInstr,
            R.string.packs,
            R.layout.fragment_packs_instr
        )
        setViewOnClickOpenFragment(
            viewBinding.layoutSeedsInstr,
            R.string.seeds,
            R.layout.fragment_seeds_instr
        )
        setViewOnClickOpenFragment(
            viewBinding.layoutServersInstr,
            R.string.servers,
            R.layout.fragment_servers_instr
        )
        setViewOnClickOpenFragment(
            viewBinding.layoutPixelArtInstr,
            R.string.pixel_art,
            R.layout.fragment_instructions_pixel_art
        )
        setViewOnClickOpenFragment(
            viewBinding.layoutBundlesInstr,
            R.string.bundles,
            R.layout.fragment_instructions_bundles
        )
        setViewOnClickOpenFragment(
            viewBinding.layoutSkinStealerInstr,
            R.string.skins_stealer,
            R.layout.fragment_instructions_skin_stealer
        )
        setViewOnClickOpenAboutFragment(viewBinding.layoutAbout)
        // Sent only when a context is available.
        context?.let { FireBaseAnalyticsManager.sendEvent(it, "open_instructions_activity") }
        // Runs last, after the click handlers are set, so the host's controls match this screen.
        setUpViewForFragment()

    }

    /**
     * Shows the back button and coins, and hides the category menu, search view, bottom navigation
     * and banner. back_button and category_menu_layout are used without a null check, so the host
     * layout must contain them. coins_layout and search_view may be missing.
     */
    override fun setUpViewForFragment() {

        activity?.let {
            it.findViewById<View>(R.id.back_button).visibility = View.VISIBLE
            it.findViewById<ConstraintLayout>(R.id.coins_layout)?.visibility = View.VISIBLE
            it.findViewById<View>(R.id.category_menu_layout).visibility = View.GONE
            it.findViewById<View>(R.id.search_view)?.visibility = View.GONE
            (it as MainActivity).let { activity ->
                activity.showBottomNavigationBar(false)
                activity.showBannerView(false)
            }
        }
    }

}

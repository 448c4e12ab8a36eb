/*
 * Shows one of eleven instruction screens, chosen by a layout resource id passed in the arguments,
 * and fills its screenshots from remote storage. onCreateView reads the id and inflates a data
 * binding for it, and onViewCreated uses the same id to pick a bind method. Each bind method casts
 * the binding to its generated class, lists the image views and card views in matching order, and
 * passes them with a category folder name to loadImageBind. loadImageBind places a spinner over
 * each card and hides it in the callback given to RemoteStorageManager.loadImage.
 * setUpViewForFragment separately sets which of the host activity's views show.
 */
package com.draleza.project.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.databinding.FragmentInstructionBuildingBinding
import com.draleza.project.databinding.FragmentInstructionsBundlesBinding
import com.draleza.project.databinding.FragmentInstructionsMapsBinding
import com.draleza.project.databinding.FragmentInstructionsPixelArtBinding
import com.draleza.project.databinding.FragmentInstructionsSkinStealerBinding
import com.draleza.project.databinding.FragmentModsInstructionBinding
import com.draleza.project.databinding.FragmentPacksInstrBinding
import com.draleza.project.databinding.FragmentSeedsInstrBinding
import com.draleza.project.databinding.FragmentServersInstrBinding
import com.draleza.project.databinding.FragmentSkinsInstrBinding
import com.draleza.project.databinding.FragmentTexturesInstrBinding
import com.draleza.project.managers.RemoteStorageManager

class InstructionFragment : BaseFragment() {

    val TAG = InstructionFragment::class.java.simpleName

    /**
     * Set in onCreateView and read again in onViewCreated, so both callbacks see the same layout
     * id; it is 0 when no id was passed.
     */
    private var layoutId: Int = 0
    /**
     * Assigned only in onCreateView; the bind methods read it after that and cast it to the
     * binding class matching layoutId.
     */
    private lateinit var viewBinding: ViewDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both a missing arguments bundle and a missing "id" key give 0. The id must name one of
        // the data-binding layouts listed in onViewCreated, or no bind method runs.
        layoutId = arguments?.getInt("id") ?: 0
        // attachToParent is false because the fragment returns the root from onCreateView rather
        // than adding it to the container itself.
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A layout id with no branch here inflates but loads no images. Adding a screen needs both
        // a branch and a bind method whose cast matches that layout's generated binding.
        when (layoutId) {
            R.layout.fragment_seeds_instr -> seedsInstrBind()
            R.layout.fragment_mods_instruction -> modsInstrBind()
            R.layout.fragment_packs_instr -> packsInstrBind()
            R.layout.fragment_instructions_maps -> mapsInstrBind()
            R.layout.fragment_instructions_skin_stealer -> skinStealerInstr()
            R.layout.fragment_instructions_pixel_art -> pixelArtInstr()
            R.layout.fragment_skins_instr -> skinsInstrBind()
            R.layout.fragment_textures_instr -> texturesInstrBind()
            R.layout.fragment_instructions_bundles -> bundlesInstr()
            R.layout.fragment_instruction_building -> buildingInstrBind()
            R.layout.fragment_servers_instr -> serversInstrBind()
        }
    }

    private fun buildingInstrBind(){
        // The cast succeeds only because onViewCreated calls this method just for
        // fragment_instruction_building.
        with(viewBinding as FragmentInstructionBuildingBinding) {

            // List order sets the pairing: the view at index i is shown over cardView i+1 and gets
            // screen(i+1).jpg, so these nine load screen1.jpg through screen9.jpg.
            val viewsLoad = arrayListOf(
                imageView, imageView2, imageView3, imageView4, imageView5,
                imageView6, imageView7, imageView8, imageView9
            )

            val viewsContainer = listOf(
                cardView1, cardView2, cardView3, cardView4, cardView5,
                cardView6, cardView7, cardView8, cardView9
            )

            loadImageBind(rootLayout, "buildings",viewsLoad, viewsContainer)
        }
    }

    private fun bundlesInstr() {
        with(viewBinding as FragmentInstructionsBundlesBinding) {

            val viewsLoad = arrayListOf(
                imageView, imageView2, imageView3, imageView4,
                imageView5, imageView6, imageView7
            )

            val viewsContainer = listOf(
                cardView1, cardView2, cardView3, cardView4, cardView5,
                cardView6, cardView7
            )

            loadImageBind(rootLayout, "bundles",viewsLoad, viewsContainer)
        }
    }

    /**
     * Both lists are read by index, so cardViews must be at least as long as imageViews, or
     * cardViews[index] throws. An empty imageViews list adds no spinners and starts no loads.
     */
    private fun loadImageBind(
        rootLayout: ConstraintLayout,
        category: String,
        imageViews: List<ImageView>,
        cardViews: List<CardView>
    ){
        imageViews.forEachIndexed { index, _ ->
            val imageName = "other/instructions/$category/screen${index + 1}.jpg"
            // Each image gets its own spinner. Because the lambda captures this local, every
            // callback hides only the spinner for its own image.
            val progressBar = ProgressBar(requireContext())
            addProgressBar(rootLayout, progressBar, cardViews[index])

            RemoteStorageManager.loadImage(
                bucketPath = imageName,
                imageView = imageViews[index]
            ) {
                // The spinner is hidden, not removed, so it stays a child of rootLayout.
                progressBar.visibility = View.GONE
                Log.d(TAG, "loadImageBind: Loaded $imageName")
            }
        }
    }

    private fun mapsInstrBind() {
        Log.d(TAG, "mapsInstrBind")
        with(viewBinding as FragmentInstructionsMapsBinding) {

            // Four views here load screen1.jpg to screen4.jpg from the maps folder.
            val viewsLoad = arrayListOf(imageView, imageView2, imageView3, imageView4)

            val viewsContainer = listOf(cardView1, cardView2, cardView3, cardView4)

            loadImageBind(rootLayout,"maps", viewsLoad, viewsContainer)
        }
    }

    private fun modsInstrBind() {
        Log.d(TAG, "modsInstrBind")
        with(viewBinding as FragmentModsInstructionBinding) {

            val viewsLoad = arrayListOf(imageView, imageView2, imageView3, imageView4, imageView5)
            val viewsContainer = listOf(cardView1, cardView2, cardView3, cardView4, cardView5)

            loadImageBind(rootLayout, "mods",viewsLoad, viewsContainer)
        }
    }

    private fun packsInstrBind() {
        with(viewBinding as FragmentPacksInstrBinding) {

            val viewsLoad = arrayListOf(
                imageView, imageView2, imageView3,
                imageView4, imageView5, imageView6
            )

            val viewsContainer = listOf(
                cardView1, cardView2, cardView3,
                cardView4, cardView5, cardView6
            )

            loadImageBind(rootLayout, "packs", viewsLoad, viewsContainer)
        }
    }

    private fun pixelArtInstr() {
        with(viewBinding as FragmentInstructionsPixelArtBinding) {

            val viewsLoad = arrayListOf(
                imageView, imageView2, imageView3, imageView4, imageView5,
                imageView6, imageView7, imageView8, imageView9, imageView10
            )

            val viewsContainer = listOf(
                cardView1, cardView2, cardView3, cardView4, cardView5,
                cardView6, cardView7, cardView8, cardView9, cardView10
            )

            // The space stays in the path as written: "other/instructions/pixel art/screen1.jpg".
            loadImageBind(rootLayout, "pixel art", viewsLoad, viewsContainer)
        }
    }

    private fun seedsInstrBind() {
        with(viewBinding as FragmentSeedsInstrBinding) {

            val viewsLoad = arrayListOf(imageView, imageView2, imageView3)
            val viewsContainer = listOf(cardView1, cardView2, cardView3)

            // Seeds and servers each pair three views, so screen1.jpg to screen3.jpg are read from
            // each folder.
            loadImageBind(rootLayout, "seeds", viewsLoad, viewsContainer)
        }
    }

    private fun serversInstrBind() {
        with(viewBinding as FragmentServersInstrBinding) {

            val viewsLoad = arrayListOf(imageView, imageView2, imageView3)
            val viewsContainer = listOf(cardView1, cardView2, cardView3)

            loadImageBind(rootLayout, "servers", viewsLoad, viewsContainer)
        }
    }

    private fun skinStealerInstr() {
        with(viewBinding as FragmentInstructionsSkinStealerBinding) {

            val viewsLoad = arrayListOf(
                imageView, imageView2, imageView3, imageView4, imageView5, imageView6
            )

            val viewsContainer = listOf(
                cardView1, cardView2, cardView3, cardView4, cardView5, cardView6
            )

            // As with pixel art, the folder name keeps its space in the built path.
            loadImageBind(rootLayout, "skin stealer", viewsLoad, viewsContainer)

        }
    }

    private fun skinsInstrBind() {
        with(viewBinding as FragmentSkinsInstrBinding) {

            val viewsLoad = arrayListOf(
                imageView, imageView2, imageView3, imageView4, imageView5, imageView6
            )

            val viewsContainer = listOf(
                cardView1, cardView2, cardView3, cardView4, cardView5, cardView6
            )

            loadImageBind(rootLayout, "skins", viewsLoad, viewsContainer)
        }
    }

    private fun texturesInstrBind() {
        with(viewBinding as FragmentTexturesInstrBinding) {

            val viewsLoad = arrayListOf(imageView, imageView2, imageView3, imageView4)
            val viewsContainer = listOf(cardView1, cardView2, cardView3, cardView4)

            loadImageBind(rootLayout, "textures", viewsLoad, viewsContainer)
        }
    }

    // Places the progress bar centered over the card view while its image loads
    private fun addProgressBar(
        rootLayout: ConstraintLayout,
        progressBar: ProgressBar,
        cardView: CardView
    ) {
        progressBar.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Constraining all four edges to the card centres the spinner on it. ConstraintLayout
        // resolves these ids only against views in the same parent, so each card must be a direct
        // child of rootLayout.
        params.bottomToBottom = cardView.id
        params.endToEnd = cardView.id
        params.startToStart = cardView.id
        params.topToTop = cardView.id
        progressBar.layoutParams = params
        // The raised elevation draws the spinner above the card, which would otherwise be drawn on
        // top of it by its own elevation.
        progressBar.elevation = 10f
        // The new view needs its own id, and generateViewId gives one that does not clash with
        // resource ids in the layout.
        progressBar.id = View.generateViewId()

        rootLayout.addView(progressBar)

        // The spinner stays visible until the matching load callback in loadImageBind sets it to
        // GONE.
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Hides the back button, category menu and search view, shows the coins layout, shows the
     * bottom navigation, hides the banner and keeps the app bar expanded. It does nothing when the
     * fragment has no activity.
     */
    override fun setUpViewForFragment() {
        val activity = this.activity
        if (activity != null){
            // These two lookups are not null-safe, so the activity layout must contain back_button
            // and category_menu_layout; the next two use ?. and tolerate missing views.
            activity.findViewById<View>(R.id.back_button).visibility = View.GONE
            activity.findViewById<View>(R.id.category_menu_layout).visibility = View.GONE
            activity.findViewById<ConstraintLayout>(R.id.coins_layout)?.visibility = View.VISIBLE
            activity.findViewById<View>(R.id.search_view)?.visibility = View.GONE

            // The unchecked cast throws if the fragment is hosted by an activity other than
            // MainActivity.
            val mainActivity = activity as MainActivity
            mainActivity.showBottomNavigationBar(true)
            mainActivity.showBannerView(false)
            mainActivity.changeCollapseAppBar(false)
        }
    }

}

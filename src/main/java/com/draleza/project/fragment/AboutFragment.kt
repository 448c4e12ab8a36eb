/*
 * Shows the about screen: it fills in a header painted with a vertical gradient, a description
 * that includes the support address, and a version line. It also sends analytics events when the
 * screen opens and stops. Each resume warns the user if there is no network. setUpViewForFragment
 * adjusts the host MainActivity for this screen: it shows back and coins, hides menu and search,
 * and hides the bottom bar and banner.
 */
package com.draleza.project.fragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.databinding.FragmentAboutBinding
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.util.NetworkUtil

class AboutFragment : BindingFragment<FragmentAboutBinding>(R.layout.fragment_about) {

    override fun onResume() {
        super.onResume()
        activity?.let {
            // This runs on every resume, so coming back to the screen while offline shows the
            // message again.
            if(NetworkUtil.isNetworkAvailable(it).not()) {
                NetworkUtil.showMessageIsNotConnected(viewBinding.root, it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        context?.let {
            // The class name goes in as the screen name, so the shared close event can be told
            // apart from other screens.
            FireBaseAnalyticsManager.sendEvent(
                it,
                "activity_is_closed",
                "activity_name",
                AboutFragment::class.java.name
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val app_name: String = resources.getString(R.string.app_name)
        // The welcome_to string takes the app name as its format argument.
        val welcome_text: String = resources.getString(R.string.welcome_to, app_name)
        viewBinding.header.text = welcome_text
        viewBinding.header.paint.measureText(welcome_text)
        val textSize: Float = viewBinding.header.textSize
        // The gradient runs vertically from y 0 to the text size in pixels, about one line of
        // text, and CLAMP keeps the end colors outside that span.
        val textShader: Shader = LinearGradient(
            0F, 0F, 0F, textSize, intArrayOf(
                Color.parseColor("#F5C803"),
                Color.parseColor("#FDF098"),
                Color.parseColor("#FFD842")
            ), null, Shader.TileMode.CLAMP
        )
        // Setting the shader on the paint makes the gradient, not the plain text color, fill the
        // glyphs.
        viewBinding.header.paint.shader = textShader
        val support_email: String = resources.getString(R.string.support_email)
        val app_description: String = resources.getString(R.string.app_description, support_email)
        viewBinding.appDescription.text = app_description
        // The version is passed as a literal format argument, so it must be changed here by hand.
        val application_version: String =
            resources.getString(R.string.application_version, "1.9.1")
        viewBinding.appVersion.text = application_version
        context?.let {
            FireBaseAnalyticsManager.sendEvent(it, "open_about_activity")
        }
    }

    override fun setUpViewForFragment() {
        activity?.let {
            // These two lookups have no null-safe call, so back_button and category_menu_layout
            // must exist in the host layout; coins_layout and search_view may be absent.
            it.findViewById<View>(R.id.back_button).visibility = View.VISIBLE
            it.findViewById<View>(R.id.category_menu_layout).visibility = View.GONE
            it.findViewById<ConstraintLayout>(R.id.coins_layout)?.visibility = View.VISIBLE
            it.findViewById<View>(R.id.search_view)?.visibility = View.GONE
            (it as MainActivity).showBottomNavigationBar(false)
            it.showBannerView(false)
        }
    }
}

/*
 * Robolectric tests of the settings screen. Each starts from a fresh process, and settings()
 * launches the app and switches to the settings tab, giving both the activity and the fragment's
 * view. tapStarts taps a row and takes the next started intent, which WebView and licence checks
 * then inspect or launch. After each test the default night mode is put back to following the
 * system, because the theme test changes that process-wide setting.
 */
package com.draleza.project

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.draleza.project.activity.LicencesActivity
import com.draleza.project.activity.MainActivity
import com.draleza.project.activity.WebViewActivity
import com.draleza.project.fragment.AboutFragment
import com.draleza.project.fragment.InstructionFragment
import com.draleza.project.fragment.InstructionsFragment
import com.draleza.project.fragment.SettingsFragment
import com.draleza.project.util.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingsTest {
    @Before
    fun setUp() = AppHost.freshProcess()

    @After
    fun tearDown() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private fun settings(): Pair<MainActivity, View> {
        val main = Fresh.launch()
        Jobs.tab(main, R.id.settings_fragment)
        // The cast throws if the settings tab did not bring SettingsFragment to the front.
        val fragment = Jobs.front(main) as SettingsFragment
        return main to fragment.requireView()
    }

    /** Taps [id] on [root] and returns the activity [from] started. */
    private fun tapStarts(from: Activity, root: View, id: Int): Intent {
        Jobs.click(root, id)
        // Reading removes the intent from the queue, so successive calls return successive starts;
        // a null here fails at this return, since the result type is non-null.
        return shadowOf(from).nextStartedActivity
    }

    private fun assertWebView(intent: Intent, url: String) {
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        // The page address travels in the "url" extra.
        assertEquals(url, intent.getStringExtra("url"))
    }

    @Test
    fun themeChangeIsSavedAndApplied() {
        val (main, root) = settings()
        Jobs.click(root, R.id.layout_app_theme)
        val dialog = main.supportFragmentManager.fragments.first { it is SettingsFragment.AppearanceDialog }
            as SettingsFragment.AppearanceDialog
        val window = dialog.dialog!!
        window.findViewById<View>(R.id.dark_theme).performClick()
        window.findViewById<View>(R.id.apply_button).performClick()
        AppHost.idle()
        assertEquals("dark_theme", PreferenceUtil.themeMode)
        // Both the stored preference and the applied night mode must change; Apply alone triggers
        // them.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun licencesListOpensTheWebView() {
        val (main, root) = settings()
        val licencesIntent = tapStarts(main, root, R.id.layout_license)
        assertEquals(LicencesActivity::class.java.name, licencesIntent.component?.className)
        // setup takes the activity through create, start and resume, with the intent from the
        // settings tap.
        val licences = Robolectric.buildActivity(LicencesActivity::class.java, licencesIntent).setup().get()
        val list = licences.findViewById<RecyclerView>(R.id.recycler_view_licences)
        list.measure(0, 0)
        // Measure and layout make the RecyclerView bind rows; without them
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_license).performClick()
        // Row 0 opens link 0, since names and links are paired by index.
        val link = licences.resources.getStringArray(R.array.library_links)[0]
        val web = shadowOf(licences).nextStartedActivity
        assertWebView(web, link)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        // The WebView must load the exact URL the intent carried.
        assertEquals(link, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun policyAndAgreementLinksOpenTheWebView() {
        val (main, root) = settings()
        // Each tapStarts takes its own intent, so the second check sees only the agreement's
        // start.
        assertWebView(tapStarts(main, root, R.id.layout_privacy_policy), main.getString(R.string.privacy_policy_url))
        assertWebView(tapStarts(main, root, R.id.layout_user_agreement), main.getString(R.string.user_agreement_url))
    }

    @Test
    fun instructionsAndAboutOpen() {
        val (main, root) = settings()
        Jobs.click(root, R.id.layout_instructions)
        // The cast throws if no fragment has this tag or it is another class.
        val instructions = main.supportFragmentManager.findFragmentByTag("InstructionsFragment") as InstructionsFragment
        assertTrue(instructions.isAdded)
        assertTrue(Jobs.front(main) is InstructionsFragment) // no instruction opens over the list by itself
        for ((tile, layout) in listOf(R.id.layout_skins_instr to R.layout.fragment_skins_instr,
                R.id.layout_mobs_instr to R.layout.fragment_mods_instruction)) {
            Jobs.click(instructions.requireView(), tile)
            // Each tile opens an InstructionFragment whose "id" argument is the tile's layout; a
            // wrong fragment gives null and fails.
            assertEquals(layout, (Jobs.front(main) as? InstructionFragment)?.arguments?.getInt("id"))
            @Suppress("DEPRECATION") main.onBackPressed()
            AppHost.idle()
        }
        Jobs.click(instructions.requireView(), R.id.layout_about)
        assertTrue(Jobs.front(main) is AboutFragment)
        // Two backs: one closes About, the other closes the instructions list.
        repeat(2) { @Suppress("DEPRECATION") main.onBackPressed(); AppHost.idle() }
        assertTrue(Jobs.front(main) is SettingsFragment) // back through About and the list, which no longer shows
    }
}

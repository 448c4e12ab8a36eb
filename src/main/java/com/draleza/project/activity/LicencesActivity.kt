/*
 * Shows the libraries the app uses with their licence links. onCreate reuses the shared toolbar:
 * it hides the coins area and shows a back button and the title. It then fills a RecyclerView with
 * entries built by getLicenceList from two parallel string arrays. showLicence opens a chosen link
 * in WebViewActivity. Analytics events are sent on create and on stop, and network state is
 * checked on every resume.
 */
package com.draleza.project.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.draleza.project.R
import com.draleza.project.adapter.LicenceAdapter
import com.draleza.project.data.LicenceData
import com.draleza.project.databinding.ActivityLicencesBinding
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.util.NetworkUtil

/**
 * Activity to see licence
 */
class LicencesActivity : BaseActivity() {

    private lateinit var binding: ActivityLicencesBinding

    //========== Override methods ==========//
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding has to be set here, because onResume reads binding.root to show the
        // no-connection message.
        binding = ActivityLicencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //===== Add toolbar =====//
        findViewById<ConstraintLayout>(R.id.coins_layout).visibility = View.GONE

        findViewById<ImageButton>(R.id.back_button).apply {
            visibility = View.VISIBLE
            // Calls the same back path as the Up arrow in BaseActivity.
            setOnClickListener { onBackPressed() }
        }
        findViewById<TextView>(R.id.title).apply {
            visibility = View.VISIBLE
            text = resources.getString(R.string.license)
        }
        //===============//

        binding.recyclerViewLicences.apply {
            layoutManager = LinearLayoutManager(this@LicencesActivity)
            setHasFixedSize(true)
            // The adapter is given this activity, so it can reach the public showLicence.
            adapter = LicenceAdapter(this@LicencesActivity, getLicenceList())
        }

        FireBaseAnalyticsManager.sendEvent(this, "open_license_activity")
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on create, so coming back without network shows the
        // message again.
        if (!NetworkUtil.isNetworkAvailable(this))
            NetworkUtil.showMessageIsNotConnected(binding.root, this)
    }

    override fun onStop() {
        super.onStop()
        // onStop also runs when the app only goes to the background, so this event does not always
        // mean the activity was destroyed.
        FireBaseAnalyticsManager.sendEvent(this, "activity_is_closed", "activity_name", LicencesActivity::class.java.name)
    }
    //===========================//

    //========== Private methods ==========//
    /**
     * @return list of LicenceData
     */
    private fun getLicenceList(): List<LicenceData> {
        val listTitle = resources.getStringArray(R.array.library_names)
        val listUrl = resources.getStringArray(R.array.library_links)
        val libraries = ArrayList<LicenceData>()
        // Titles and links are paired by index. For example, title[1] goes with link[1]. listUrl
        // needs at least as many items as listTitle, or indexing throws. Any extra links are
        // ignored.
        for (i in listTitle.indices)
            libraries.add(LicenceData(listTitle[i], listUrl[i]))
        return libraries
    }
    //=====================================//

    //========== Public methods ==========//
    /**
     * Start WebViewActivity with licence link.
     *
     * @param url link to license in internet
     */
    fun showLicence(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The link is passed under the extra key "url".
        intent.putExtra("url", url)
        startActivity(intent)
    }
    //====================================//
}

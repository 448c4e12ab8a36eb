/*
 * Sets up an activity's toolbar: it makes the toolbar the support action bar, wires the back
 * button and keeps a coins label in step with CoinsManager.coins through an observer owned by the
 * activity. The first non-null value is written straight into the label. Later values are compared
 * with the number parsed back out of the label, and a rise is counted up over 2000 ms by
 * UIWidgetUtils.animateTextView with a sound from MainActivity. For premium users the coin views
 * are hidden and a premium icon is shown. setToolbarSearch does the action-bar and back-button
 * setup without the coins observer.
 */
package com.draleza.project.util

import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.managers.CoinsManager

object ToolbarUtil {
    private val TOOLBAR = R.id.toolbar
    /**
     * Shared by every activity in the process, so only the very first emission after startup skips
     * the parse-and-animate path.
     */
    private var firstCoinsSetup = true
    fun setToolbar(activity: AppCompatActivity, homeButtonEnabled: Boolean = true): Toolbar {
        val toolbar = activity.findViewById<Toolbar>(TOOLBAR)
        CoinsManager.coins.observe(activity) { coins: Int? ->
            if (coins != null) {
                if (firstCoinsSetup) {
                    activity.findViewById<TextView>(R.id.toolbar_coins_text).text = coins.toString()+" "+activity.getString(R.string.coins)
                    firstCoinsSetup = false
                }else {
                    activity.findViewById<TextView>(R.id.toolbar_coins_text)?.let { coinsText ->
                        val surPlusText = " "+activity.getString(R.string.coins)
                        // The previous value comes from the label text itself with the suffix
                        // removed, so "120" plus the suffix gives 120; an empty label counts as 0.
                        val prevCoinsValue = if(coinsText.text.toString() == ""){
                            0
                        }else{
                            coinsText.text.toString().replace(surPlusText,"").toInt()
                        }
                        // Animate only when the shown value grows; otherwise set the text directly
                        if (prevCoinsValue < coins && coinsText.text.toString() != "") {
                            // Only MainActivity offers the sound; any other activity throws
                            // ClassCastException here and gets the plain text instead.
                            try {
                                (activity as MainActivity).showCoinsAnimationWithSound()
                                UIWidgetUtils.animateTextView(
                                    coinsText,
                                    prevCoinsValue,
                                    coins,
                                    2000,
                                    surPlusText
                                )
                            } catch (e: ClassCastException) {
                                activity.findViewById<TextView>(R.id.toolbar_coins_text).text = coins.toString()+" "+activity.getString(R.string.coins)
                            }
                        } else activity.findViewById<TextView>(R.id.toolbar_coins_text).text =
                            coins.toString()+" "+activity.getString(R.string.coins)
                    }
                }

                // The text size is chosen by magnitude: 4500 falls in the 1000 to 9999 tier and
                // uses the over_1000 size, while 100000 or more leaves the size unchanged.
                if (coins < 1000) {
                    activity.findViewById<TextView>(R.id.toolbar_coins_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimensionPixelSize(R.dimen.toolbar_coins_layout_text_size).toFloat())
                } else if (coins < 10000) {
                    activity.findViewById<TextView>(R.id.toolbar_coins_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.toolbar_coins_layout_text_size_over_1000))
                } else if (coins < 100000) {
                    activity.findViewById<TextView>(R.id.toolbar_coins_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimensionPixelSize(R.dimen.toolbar_coins_layout_text_size_over_10000).toFloat())
                }
            }
        }



        // The coins observer above stays registered even when the coin views are hidden.
        if (PreferenceUtil.isPremium) {
            activity.findViewById<View>(R.id.toolbar_coin_icon).visibility = View.GONE
            activity.findViewById<View>(R.id.toolbar_coins_bg).visibility = View.GONE
            activity.findViewById<View>(R.id.toolbar_coins_text).visibility = View.GONE
            activity.findViewById<View>(R.id.toolbar_coins_button).visibility = View.GONE
            activity.findViewById<View>(R.id.toolbar_premium_icon).visibility = View.VISIBLE
        }
        // The toolbar must be the support action bar before setActionBar wires its back button.
        activity.setSupportActionBar(toolbar)
        setActionBar(activity, homeButtonEnabled)
        return toolbar
    }

    /**
     * The title is set after setup, so it replaces whatever title the action bar showed.
     */
    fun setToolbar(activity: AppCompatActivity, title: String?, homeButtonEnabled: Boolean) {
        setToolbar(activity, homeButtonEnabled)
        activity.title = title
    }

    private fun setActionBar(activity: AppCompatActivity, homeButtonEnable: Boolean) {
        val backButton = activity.findViewById<ImageButton>(R.id.back_button)
        backButton.setOnClickListener { activity.runOnUiThread { activity.onBackPressed() } }
        // The button is only made visible here and never hidden, so it keeps the visibility the
        // layout gives it when disabled.
        if (homeButtonEnable) backButton.visibility = View.VISIBLE
    }

    fun setToolbarSearch(
        activity: AppCompatActivity,
        title: String?,
        homeButtonEnable: Boolean
    ) {
        val toolbar = activity.findViewById<Toolbar>(TOOLBAR)
        activity.title = title
        activity.setSupportActionBar(toolbar)
        setActionBar(activity, homeButtonEnable)
        // The toolbar's own navigation icon also goes back, as well as the separate back button.
        if (homeButtonEnable) {
            toolbar.setNavigationOnClickListener {
                activity.runOnUiThread { activity.onBackPressed() }
            }
        }
    }

}

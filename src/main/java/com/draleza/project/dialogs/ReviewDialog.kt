/*
 * Shows a rating dialog that the user cannot cancel, and it routes them by star count. Four or
 * five stars open the app's Play Store page and clear the review preference. One to three stars
 * swap to a comment form, and the comment is sent as an analytics event. onCreateDialog inflates
 * the binding, wires the buttons and sets the first five-star rating, which fires onRatingChanged
 * to draw the animated stars and the icon. The skipRankingChanges flag links the sure-button
 * handler to onRatingChanged, so that resetting the bar to zero leaves the star display as it was.
 */
package com.draleza.project.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.draleza.project.R
import com.draleza.project.databinding.DialogReviewBinding
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.monetization.MonetizationManager
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.util.ScreenUtil
import com.draleza.project.util.SnackBarUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ReviewDialog : DefaultDialogFragment(), RatingBar.OnRatingBarChangeListener {

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Set just before the rating is reset in code; onRatingChanged clears it on the next callback,
     * so it suppresses exactly one change.
     */
    private var skipRankingChanges = false

    private var appPackage: String = ""
    private var appGPLink: String = ""

    private var itemName: String = ""

    private lateinit var binding: DialogReviewBinding

    /**
     * The small icon size is used only on a landscape phone; portrait, or any tablet, gets the
     * regular size. Because the layout params are set in code, this runs at creation and again
     * after each configuration change.
     */
    private fun adaptView() {
        val isLandscape = ScreenUtil.isLandscape(requireContext())

        if (isLandscape && !ScreenUtil.isTablet(requireContext())) {
            binding.ratingIcon.layoutParams.height = resources.getDimension(R.dimen.dialog_review_image_small_size).toInt()
            binding.ratingIcon.layoutParams.width = resources.getDimension(R.dimen.dialog_review_image_small_size).toInt()
        } else {
            binding.ratingIcon.layoutParams.height = resources.getDimension(R.dimen.dialog_review_image_size).toInt()
            binding.ratingIcon.layoutParams.width = resources.getDimension(R.dimen.dialog_review_image_size).toInt()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adaptView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        val model = Build.MODEL

        isCancelable = false
        val appPackageTemp = requireContext().applicationContext.packageName
        appPackage = appPackageTemp
        // Play Store details URL built from this app's own package name, opened only by the
        // positive branch.
        appGPLink = "https://play.google.com/store/apps/details?id=$appPackage"

        binding = DialogReviewBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        FireBaseAnalyticsManager.sendEvent(requireContext(), "open_rating_dialog")

        binding.reviewLayout.visibility = View.VISIBLE

        binding.ratingBar.setOnRatingBarChangeListener(this)
        // This must come after the listener is attached, so that setting five stars calls
        // onRatingChanged and the dialog opens with all stars shown and the happy icon.
        binding.ratingBar.rating = 5.0f
        // Returns to the rating layout without dismissing, and hides the keyboard if it is
        // showing.
        binding.cancelButton.setOnClickListener {
            FireBaseAnalyticsManager.sendEvent(requireContext(), "click_no_thanks_button")
            binding.reviewLayout.visibility = View.VISIBLE
            binding.commentLayout.visibility = View.GONE
            view?.clearFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.root.windowToken, 0)
        }

        binding.sendButton.setOnClickListener {
            val message = binding.messageText.text.toString()
            // An empty message does nothing and leaves the form open. Non-empty text is logged, a
            // confirmation snackbar is shown on the activity's content view, and the dialog
            // closes.
            if (message != "") {
                context?.let {
                    FireBaseAnalyticsManager.sendEvent(it, "problem_with_app", "message", message)
                }
                activity?.findViewById<View>(android.R.id.content)?.let {
                    SnackBarUtil.show(it, R.string.successfully, Snackbar.LENGTH_SHORT, false)
                }
                dismiss()
            }
        }

        binding.remindLaterText.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.sureButton.setOnClickListener {
            // The rating is matched against exact float values, so any other value, such as 0,
            // matches neither branch and the click does nothing.
            when (binding.ratingBar.rating) {
                1.0f, 2.0f, 3.0f -> {
                    FireBaseAnalyticsManager.sendEvent(
                        requireContext(),
                        "click_sure_button",
                        "rating",
                        "negative"
                    )
                    binding.reviewLayout.visibility = View.GONE
                    binding.commentLayout.visibility = View.VISIBLE
                    binding.messageText.requestFocus()
                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(binding.messageText, InputMethodManager.SHOW_IMPLICIT)
                    // The flag is set before the bar is zeroed, so the callback this causes is
                    // skipped and the animated stars keep showing the rating the user chose.
                    skipRankingChanges = true
                    binding.ratingBar.rating = 0.0f
                }

                4.0f, 5.0f -> {
                    FireBaseAnalyticsManager.sendEvent(
                        requireContext(),
                        "click_sure_button",
                        "rating",
                        "positive"
                    )
                    MonetizationManager.OPEN_AD_NOT_SHOW = true
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appGPLink)))
                    PreferenceUtil.setReviewPermission(false)
                    dismissAllowingStateLoss()
                }
            }
        }

        adaptView()
        return builder.create()
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        if (skipRankingChanges) {
            skipRankingChanges = false
            return
        }
        // The float is truncated: a rating of 3.5 becomes 3, so children 0 to 2 become visible,
        // children 3 and 4 become invisible, and the sad icon is used. This relies on
        // ratingBarAnim having at least five children.
        val rate = rating.toInt()
        for (i in 0 until rate) {
            (binding.ratingBarAnim.getChildAt(i)).visibility = View.VISIBLE
        }
        for (i in rate until 5) {
            (binding.ratingBarAnim.getChildAt(i)).visibility = View.INVISIBLE
        }
        when {
            (rate in 0..3) -> binding.ratingIcon.setImageResource(R.drawable.sad_star_icon)
            (rate in 4..5) -> binding.ratingIcon.setImageResource(R.drawable.star_icon)
        }
    }

    /**
     * Returns without showing if the activity is finishing; otherwise it stores the item name and
     * adds the dialog under the tag "review".
     */
    fun onShow(activity: AppCompatActivity, itemName: String) {
        if (activity.isFinishing) return
        this.itemName = itemName
        show(activity.supportFragmentManager, "review")
    }

    /**
     * Replaces the default show so that the add is committed allowing state loss. An
     * IllegalStateException thrown while building or committing the transaction is printed, and
     * the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}

/*
 * Offers the premium purchase in a dialog fragment with a price line and a repeatedly shaking "get
 * it now" button. A tap logs an analytics event and swaps the button for a progress bar. It then
 * calls BillingManager.queryPurchase for PURCHASE_PREMIUM, whose callback resets the toolbar, runs
 * resultTask and dismisses. A failure reported through BillingManager's failed listener restores
 * the button. Callers are expected to use onShow, which sets the event name and result task before
 * committing the fragment.
 */
package com.draleza.project.dialogs

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.ProductDetails
import com.draleza.project.R
import com.draleza.project.databinding.DialogPremiumBinding
import com.draleza.project.managers.BillingManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.providers.PurchaseProvider
import com.draleza.project.util.ToolbarUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PremiumDialog : DefaultDialogFragment() {
    private lateinit var binding: DialogPremiumBinding
    /**
     * Set by onShow or directly by the caller, and run only from the queryPurchase callback.
     */
    var resultTask: (() -> Unit)? = null

    /**
     * Used as the default when onShow is not the entry point, and replaced by onShow's eventName
     * otherwise.
     */
    private var firebaseEventName = "click_get_it_now_home_screen_button"
    /**
     * Used only by shakeAnimation to wait between shake rounds off the main thread.
     */
    private val scopeIO = CoroutineScope(Dispatchers.IO)

    /**
     * Falls back to the literal when productDetails or its one-time offer details are null.
     */
    private fun getPremiumPrice(productDetails: ProductDetails?): String {
        return productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: "5$"
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        binding = DialogPremiumBinding.inflate(layoutInflater)

        builder.setView(binding.root)

        // Undoes the loading state set by the click handler below, so the user can tap again.
        BillingManager.getInstance().setOnFailedListener {
            binding.progressBar.isVisible = false
            binding.getItNowButton.isVisible = true
        }

        binding.getItNowButton.setOnClickListener {
            FireBaseAnalyticsManager.sendEvent(requireContext(), firebaseEventName)

            binding.progressBar.isVisible = true
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while the progress bar shows.
            binding.getItNowButton.isInvisible = true

            // The callback resets the toolbar, runs resultTask and only then dismisses, allowing
            // state loss.
            BillingManager.getInstance().queryPurchase(requireContext() as Activity, PurchaseProvider.PURCHASE_PREMIUM) {
                ToolbarUtil.setToolbar(requireActivity() as AppCompatActivity, homeButtonEnabled = false)
                resultTask?.invoke()
                dismissAllowingStateLoss()
            }
        }

        binding.mainPremiumImage.setImageResource(R.drawable.premium_dialog_image)

        // Starts the shake loop, which reschedules itself while the fragment is added.
        shakeAnimation(binding.getItNowButton)

        // Goes through getPremiumPrice, so a null product detail still yields a price string.
        val price = getPremiumPrice(BillingManager.getInstance().getSkuDetail(PurchaseProvider.PURCHASE_PREMIUM))
        binding.premiumDialogPriceText.text = resources.getString(R.string.premium_dialog_price) + price

        return builder.create()
    }

    /**
     * Returns early for a finishing activity. A null resultTask keeps any task set earlier.
     */
    fun onShow(activity: AppCompatActivity, eventName: String, resultTask: (() -> Unit)? = null) {
        if (activity.isFinishing) return
        firebaseEventName = eventName
        resultTask?.let { this.resultTask = it }
        show(activity.supportFragmentManager, "review")
    }

    /**
     * commitAllowingStateLoss avoids the exception for showing after state is saved. Any other
     * IllegalStateException from the transaction is printed and swallowed.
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

    private fun shakeAnimation(button: Button) {
        Log.d("PremiumDialog", "shakeAnimation")
        // The keyframes decay from ±10 to ±5 to ±2 px and end at 0, so the button settles where it
        // started.
        val animator = ObjectAnimator.ofFloat(button, "translationX",
                0f, 10f, -10f, 10f, -10f, 5f, -5f, 2f, -2f, 0f)
        animator.duration = 500
        animator.start()

        // Repeat the shake every 2.2 seconds while the dialog is attached
        if (isAdded) {
            // The 2.2 s wait blocks an IO thread, not the main thread; each round checks
            // isAdded again before it schedules the next one.
            scopeIO.launch {
                Thread.sleep(2200)
                // Hops back to Main because the next round starts a view animator and reads
                // isAdded.
                withContext(Dispatchers.Main) {
                    shakeAnimation(button)
                }
            }
        }
    }
}

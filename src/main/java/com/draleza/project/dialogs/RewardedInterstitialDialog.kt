/*
 * Shows a countdown dialog that leads into a rewarded ad, started either by the timer or by the
 * get button. A main-thread Handler drives countdownTask, and showAd stops it before calling
 * MonetizationManager. Skip, cancel and the ad callbacks all go through finish, which dismisses
 * the dialog and runs the task once. Only onShow sets that task, so it has to be called before the
 * dialog is added.
 */
package com.draleza.project.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import com.draleza.project.R
import com.draleza.project.databinding.DialogProposalInterstitialAdBinding
import com.draleza.project.managers.CoinsManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.monetization.MonetizationManager

/**
 * Intro screen of a rewarded interstitial: it counts down and then shows a rewarded ad worth
 * COINS_REWARD coins, unless skipped first. The task given to onShow runs once when the dialog is
 * done, however it ends.
 */
class RewardedInterstitialDialog : DefaultDialogFragment() {

    private lateinit var binding: DialogProposalInterstitialAdBinding
    private var resultTask: (() -> Unit)? = null
    private var secondsLeft = COUNTDOWN_SECONDS
    private val handler = Handler(Looper.getMainLooper())

    private val countdownTask = object : Runnable {
        override fun run() {
            // With 5 seconds, the text shows 5, 4, 3, 2, 1 a second apart; the run after 1 finds 0
            // and starts the ad about five seconds after the first tick.
            if (secondsLeft > 0) {
                binding.textTimer.text = secondsLeft.toString()
                secondsLeft--
                handler.postDelayed(this, 1000L)
            } else {
                showAd()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        binding = DialogProposalInterstitialAdBinding.inflate(layoutInflater)
        binding.coinsTextView.text = getString(R.string.n_coins).format(COINS_REWARD)
        binding.skipButton.setOnClickListener { finish() }
        binding.getBtn.setOnClickListener { showAd() }
        builder.setView(binding.root)
        handler.post(countdownTask)
        return builder.create()
    }

    private fun showAd() {
        // Stops the countdown so that a tap on get does not also start the ad later. Hiding the
        // buttons keeps them from being tapped again while the progress bar shows.
        handler.removeCallbacks(countdownTask)
        binding.buttonsLayout.visibility = View.INVISIBLE
        binding.buttonWatchProgressBar.visibility = View.VISIBLE
        val activity = activity ?: return finish()
        MonetizationManager.showRewardVideo(
            activity,
            {
                // Only this callback credits the COINS_REWARD coins and logs the event.
                CoinsManager.addCoins(COINS_REWARD)
                FireBaseAnalyticsManager.sendEvent(activity, FireBaseAnalyticsManager.REWARDED_INTERSTITIAL_AD_SHOWN)
                finish()
            },
            { finish() },
            null,
            { finish() }
        )
    }

    private fun finish() {
        handler.removeCallbacks(countdownTask)
        dismissAllowingStateLoss()
        // Clearing the task after it runs keeps it to a single run even when finish is reached
        // more than once.
        resultTask?.invoke()
        resultTask = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        finish()
    }

    override fun onDestroy() {
        // Removing pending ticks stops the countdown from touching binding after the fragment is
        // gone.
        handler.removeCallbacks(countdownTask)
        super.onDestroy()
    }

    fun onShow(manager: FragmentManager, tag: String?, resultTask: () -> Unit) {
        this.resultTask = resultTask
        show(manager, tag)
    }

    /**
     * Allows state loss like the other dialogs; if adding still fails, the task runs at once.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            resultTask?.invoke()
            resultTask = null
        }
    }

    companion object {
        private const val COUNTDOWN_SECONDS = 5
        private const val COINS_REWARD = 50
    }
}

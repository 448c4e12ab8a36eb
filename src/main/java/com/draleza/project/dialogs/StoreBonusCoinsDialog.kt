/*
 * Offers bonus coins in exchange for watching a rewarded video. The yes button hides itself, shows
 * a progress bar and asks MonetizationManager to play the ad. The first callback counts the
 * impression, may open ReceivedCoinsDialog to credit coinsReward through CoinsManager, and then
 * closes this dialog via afterRewardedAds. Callers set the public fields, such as coinsReward,
 * titleResId and the button tasks, before the dialog is created, because onCreateDialog reads them
 * once. The cancel path runs the optional tasks, logs an event and closes at once.
 */
package com.draleza.project.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.draleza.project.R
import com.draleza.project.databinding.DialogStoreBonusCoinsBinding
import com.draleza.project.managers.CoinsManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.monetization.MonetizationManager

class StoreBonusCoinsDialog: DefaultDialogFragment() {
    /**
     * The cancel handler checks isInitialized before invoking this, because reading an unassigned
     * lateinit throws.
     */
    private lateinit var resultTask: (() -> Unit)
    var positiveButtonTask: (() -> Unit)? = null
    var negativeButtonTask: (() -> Unit)? = null
    /**
     * Used both for the bonus text and for the amount credited after the ad, so it must be set
     * before onCreateDialog runs.
     */
    var coinsReward = 200
    /**
     * When true, the reward callback opens ReceivedCoinsDialog, and that dialog's callback is
     * where this class calls CoinsManager.addCoins.
     */
    var showReceivedCoinsDialog = false
    var titleResId: Int = R.string.not_enough_coins_title

    /**
     * Incremented once per reward callback, and nothing in this class resets it.
     */
    var numberOfAdImpressions = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val binding = DialogStoreBonusCoinsBinding.inflate(layoutInflater)
        binding.cancelButton.setOnClickListener {
            if (this::resultTask.isInitialized) {
                resultTask.invoke()
            }
            negativeButtonTask?.invoke()
            FireBaseAnalyticsManager.sendEvent(
                requireContext(),
                "click_reward_notif_cancel_button"
            )
            dismissNow()
        }
        binding.bonusTextView.text =
            String.format(getString(R.string.n_bonus), coinsReward)
        binding.yesBtn.setOnClickListener {
            FireBaseAnalyticsManager.sendEvent(
                requireContext(),
                "click_reward_notif_get_coins_button"
            )
            positiveButtonTask?.invoke()
            // An invisible button no longer takes clicks, so a second ad request cannot start
            // while the first is pending.
            binding.yesBtn.visibility = View.INVISIBLE
            binding.buttonWatchProgressBar.visibility = View.VISIBLE
            // No ad is requested if the fragment is no longer attached to an activity.
            activity?.let {
                MonetizationManager.showRewardVideo(it, {
                    numberOfAdImpressions++
                    context?.let {
                        FireBaseAnalyticsManager.sendEvent(
                            it,
                            "reward_ad_notif_shown"
                        )
                    }
                    if (showReceivedCoinsDialog) {
                        ReceivedCoinsDialog().apply {
                            setCoinsReceived(coinsReward)
                        }.onShow(
                            requireActivity().supportFragmentManager, "",
                            { CoinsManager.addCoins(coinsReward) },
                            true,
                            R.drawable.v3_500coins
                        )
                    }
                    afterRewardedAds()
                }, null, null, {
                    context?.let {
                        FireBaseAnalyticsManager.sendEvent(
                            it,
                            "reward_ad_notif_exit_no_reward"
                        )
                    }
                })
            }
        }
        builder.setView(binding.root)
        binding.title.text = resources.getString(titleResId)
        FireBaseAnalyticsManager.sendEvent(requireContext(), "open_reward_notif_dialog")
        return builder.create()
    }

    /**
     * Функция, которая вызывается после успешного просмотра рекламы и получения вознаграждения
     */
    fun afterRewardedAds() {
        this.dismissAllowingStateLoss()
    }

    /**
     * Commits with commitAllowingStateLoss so that showing after the host saved its state does not
     * throw. An IllegalStateException from the transaction is printed, and the dialog is then not
     * shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }
}

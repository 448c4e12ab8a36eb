/*
 * Shows a dialog that offers rewarded video ads when the player lacks coins, credits each
 * completed ad and closes once the balance reaches the target. The yes button hands the activity
 * to MonetizationManager. Its reward callback adds coins through CoinsManager, raises the next
 * reward by 50, shows a received-coins dialog from MainActivity and rewrites this dialog's texts
 * and image, while the other callback only logs. The watchNextDialog flag picks between two sets
 * of analytics event names throughout. Callers set the public fields before the dialog is created,
 * because onCreateDialog reads them to build the view.
 */
package com.draleza.project.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.commons.component.ApplicationComponent
import com.draleza.project.databinding.DialogNotEnoughCoinsBinding
import com.draleza.project.managers.CoinsManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.monetization.MonetizationManager

/**
 * Dialog fragment whose public fields hold the target and the reward progress; the ad callback
 * updates them in place.
 */
class NotEnoughCoinsDialog : DefaultDialogFragment() {

    /**
     * Target balance: the description shows coinsNeeded minus the balance, and a value of exactly
     * 50 replaces the description with a fixed proposal text.
     */
    var coinsNeeded = 100
    /**
     * Coins credited for the next completed ad; it grows by 50 after each reward, so successive
     * ads pay 50, 100, 150 and so on.
     */
    var coinsReward = 50
    /**
     * Bonus total shown in the bonus text, grown by 50 per reward; a non-zero value at creation
     * opens the dialog in its post-reward state.
     */
    var coinsReceived = 0
    var descriptionTextId = -1
    var watchNextDialog = true
    /**
     * Count of completed ads, used to choose the coin image tier.
     */
    var numberOfAdImpressions = 0

    private lateinit var resultTask: () -> Unit
    /**
     * Runs once the balance returned by CoinsManager.addCoins reaches coinsNeeded, just before the
     * dialog closes.
     */
    var taskAfterObtainingCoins: (() -> Unit)? = null

    /**
     * Allowing state loss means this does not throw if it is called after the host has saved its
     * state.
     */
    fun afterRewardedAds() {
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        ApplicationComponent.Singleton.getInstance().inject(this)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val binding = DialogNotEnoughCoinsBinding.inflate(layoutInflater)
        binding.cancelButton.setOnClickListener {
            // Guarded because reading an unassigned lateinit property throws, so cancel works even
            // when no result task was set.
            if (this::resultTask.isInitialized) {
                resultTask.invoke()
            }
            if (watchNextDialog)
                FireBaseAnalyticsManager.sendEvent(requireContext(), "click_reward_watch_next_cancel_button")
            else
                FireBaseAnalyticsManager.sendEvent(requireContext(), "click_reward_insuff_coin_cancel_button")
            // dismissNow removes the fragment synchronously, so the dialog is gone before the
            // click handler returns.
            dismissNow()
        }
        binding.yesBtn.setOnClickListener {
            if (watchNextDialog)
                FireBaseAnalyticsManager.sendEvent(requireContext(), "click_reward_watch_next_get_coin_button")
            else
                FireBaseAnalyticsManager.sendEvent(requireContext(), "click_reward_insuff_coin_get_coin_button")
            // The button stays hidden and the progress bar stays shown until the reward callback
            // restores them; the no-reward callback leaves them as they are.
            binding.yesBtn.setVisibility(View.INVISIBLE)
            binding.buttonWatchProgressBar.setVisibility(View.VISIBLE)
            activity?.let {
                MonetizationManager.showRewardVideo(it, {
                    // Counters and coins are updated before the isAdded check, so progress is kept
                    // even if the dialog was detached while the ad played.
                    numberOfAdImpressions++
                    val coins = CoinsManager.addCoins(coinsReward)
                    // Example: the first reward adds 50, then coinsReward becomes 100 and
                    // coinsReceived becomes 50, so the texts below announce 100 coins and a 50
                    // bonus.
                    coinsReward += 50
                    coinsReceived += 50
                    if(!isAdded){
                        return@showRewardVideo
                    }
                    binding.buttonWatchProgressBar.setVisibility(View.GONE)
                    binding.yesBtn.setVisibility(View.VISIBLE)

                    // Image for the received-coins dialog: impressions 1 to 3 give the 100-coin
                    // art, 4 to 6 the 500, 7 to 9 the 2000, and 10 or more the 6000.
                    val image = if (numberOfAdImpressions in 0..3) {
                        R.drawable.v3_100coins
                    } else if (numberOfAdImpressions in 4..6) {
                        R.drawable.v3_500coins
                    } else if (numberOfAdImpressions in 7..9) {
                        R.drawable.v3_2000coins
                    } else {
                        R.drawable.v3_6000coins
                    }
                    (requireContext() as MainActivity).showReceivedCoinsDialog(coinsReceived, {
                        binding.rootLayout.setVisibility(View.VISIBLE)
                    }, true, image)
                    binding.rootLayout.setVisibility(View.GONE)
                    binding.title.setVisibility(View.GONE)
                    binding.title2.setVisibility(View.VISIBLE)
                    binding.textCoinsReceived.setVisibility(View.VISIBLE)
                    binding.bonusIconLayout.setVisibility(View.VISIBLE)

                    binding.textCoinsReceived.setText(String.format(getString(R.string.n_coins), coinsReward))
                    binding.bonusTextView.setText(String.format(getString(R.string.n_bonus), coinsReceived))
                    // Tiers for this dialog's own image: 0 to 2 give the 100-coin art, 3 to 5 the
                    // 500, 6 to 8 the 2000, and 9 or more the 6000.
                    if (numberOfAdImpressions in 0..2) {
                        binding.imageView.setImageResource(R.drawable.v3_100coins)
                    } else if (numberOfAdImpressions in 3..5) {
                        binding.imageView.setImageResource(R.drawable.v3_500coins)
                    } else if (numberOfAdImpressions in 6..8) {
                        binding.imageView.setImageResource(R.drawable.v3_2000coins)
                    } else {
                        binding.imageView.setImageResource(R.drawable.v3_6000coins)
                    }
                    // Example: with coinsNeeded 100 and a balance of 80, the description asks for
                    // 20 more; an IllegalStateException from these string lookups is swallowed.
                    try {
                        binding.title.setText(
                            String.format(
                                getString(R.string.successfully_received_coins),
                                coinsReward
                            )
                        )
                        binding.description.setText(
                            String.format(
                                getString(R.string.still_need_coins_to_unlock, coinsNeeded - coins)
                            )
                        )
                    } catch (e: IllegalStateException) {
                    }
                    context?.let {
                        if (watchNextDialog)
                            FireBaseAnalyticsManager.sendEvent(it, "reward_ad_watch_next_shown")
                        else
                            FireBaseAnalyticsManager.sendEvent(it, "reward_ad_insuff_coin_shown")
                    }
                    // Once the balance covers the target, the follow-up task runs and the dialog
                    // closes; otherwise it stays open for another ad.
                    if (coins >= coinsNeeded) {
                        taskAfterObtainingCoins?.invoke()
                        dismissAllowingStateLoss()
                    }
                }, adViewingNotCompleteListener = {
                    context?.let {
                        if (watchNextDialog)
                            FireBaseAnalyticsManager.sendEvent(it, "reward_ad_watch_next_exit_no_reward")
                        else
                            FireBaseAnalyticsManager.sendEvent(it, "reward_ad_insuff_coin_exit_no_reward")
                    }
                })
            }
        }
        builder.setView(binding.root)
        val textWidth: Float = binding.textCoinsReceived.paint.measureText(binding.textCoinsReceived.text.toString())
        val textHeight = binding.textCoinsReceived.textSize
        // Vertical gold gradient spanning the text height, clamped beyond it, painted into the
        // coin-count text.
        val textShader: Shader = LinearGradient(
            0f, 0f, 0f, textHeight, intArrayOf(
                Color.parseColor("#F5C803"),
                Color.parseColor("#FDF098"),
                Color.parseColor("#FFD842")
            ), null, Shader.TileMode.CLAMP
        )
        binding.textCoinsReceived.paint.setShader(textShader)

        // When the dialog is created with coins already received, it opens in its post-reward
        // state, advancing the impression count and next reward once more. The balance comes from
        // CoinsManager.coins_2, whose value must be non-null or the !! throws.
        if(coinsReceived!=0){
            numberOfAdImpressions++
            coinsReward += 50
            val coins = CoinsManager.coins_2.value!!
            binding.title.setVisibility(View.GONE)
            binding.title2.setVisibility(View.VISIBLE)
            binding.textCoinsReceived.setVisibility(View.VISIBLE)
            binding.bonusIconLayout.setVisibility(View.VISIBLE)

            binding.textCoinsReceived.setText(String.format(getString(R.string.n_coins), coinsReward))
            binding.bonusTextView.setText(String.format(getString(R.string.n_bonus), coinsReceived))
            try {
                binding.title.setText(
                    String.format(
                        getString(R.string.successfully_received_coins),
                        coinsReward
                    )
                )
                binding.description.setText(
                    String.format(
                        getString(R.string.still_need_coins_to_unlock, coinsNeeded - coins)
                    )
                )
            } catch (e: IllegalStateException) {
            }
        }
        // Runs after the block above, so this text replaces any remaining-coins description.
        if(coinsNeeded==50){
            binding.description.setText(resources.getString(R.string.unlock_content_for_watching_ads_proposal_body))
        }

        if (watchNextDialog)
            FireBaseAnalyticsManager.sendEvent(requireContext(), "open_reward_watch_next_dialog")
        else
            FireBaseAnalyticsManager.sendEvent(requireContext(), "open_reward_insuff_coin_dialog")
        return builder.create()
    }

    /**
     * Adds the fragment with commitAllowingStateLoss so that showing after a state save does not
     * throw; any IllegalStateException from the transaction is printed, not propagated.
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

/*
 * Shows a dialog announcing a coin amount, with gradient-filled text, an optional icon and an
 * optional confetti burst. Callers configure it through onShow, which stores the options and then
 * adds the fragment. onCreateDialog reads those options when it builds the view, so they must be
 * set before the dialog is created. The stored result callback runs when OK is tapped or when
 * adding the fragment throws, so the caller continues in both cases.
 */
package com.draleza.project.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.draleza.project.R
import com.draleza.project.databinding.DialogReceivedCoinsBinding
import com.draleza.project.util.ScreenUtil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

class ReceivedCoinsDialog : DefaultDialogFragment() {

    private val scope = CoroutineScope(Dispatchers.IO)

    private lateinit var binding: DialogReceivedCoinsBinding
    var coinsReceived: Int = 0
    /**
     * JvmName is needed because the property already compiles to a JVM setter named
     * setCoinsReceived(int), and this function would otherwise clash with it.
     */
    @JvmName("coinsReceivedTo") fun setCoinsReceived(coins: Int) { coinsReceived = coins }

    private var showKonfettiOnStart: Boolean = false
    private var resultTask: (() -> Unit)? = null
    private var iconResId: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        binding = DialogReceivedCoinsBinding.inflate(layoutInflater)
        // The count is formatted into the text only once, at creation, so later changes to
        // coinsReceived do not update what is shown.
        binding.textCoinsReceived.text = getString(R.string.n_coins).format(coinsReceived)
        binding.okButton.setOnClickListener {
            resultTask?.invoke()
            dismissAllowingStateLoss()
        }
        builder.setView(binding.root)

        if(showKonfettiOnStart) {
            showKonfettiAnimation()
        }
        adaptView()

        val tpaint: Paint = binding.textCoinsReceived.paint
        val width: Float = tpaint.measureText(binding.textCoinsReceived.text.toString())

        // The gradient runs vertically from the top of the text down to textSize. With null
        // positions, the three colors sit at 0, 0.5 and 1, and CLAMP repeats the edge colors
        // beyond that span.
        val textShader: Shader = LinearGradient(
            0f, 0f, 0f, binding.textCoinsReceived.textSize,
            intArrayOf(Color.parseColor("#F5C803"), Color.parseColor("#FDF098"), Color.parseColor("#FFD842")),
            null, Shader.TileMode.CLAMP
        )
        binding.textCoinsReceived.paint.shader = textShader
        iconResId?.let { binding.imageView.setImageResource(it) }
        return builder.create()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adaptView()
    }

    /**
     * A landscape non-tablet gets the shorter landscape heights for the image and its glow, while
     * portrait or any tablet gets the regular heights.
     */
    private fun adaptView() {
        if(ScreenUtil.isLandscape(requireContext()) && !ScreenUtil.isTablet(requireContext())) {
            binding.imageView.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.received_coins_dialog_image_landscape_height)
            binding.imageViewGlow.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.received_coins_dialog_image_glow_landscape_height)
        } else {
            binding.imageView.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.received_coins_dialog_image_height)
            binding.imageViewGlow.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.received_coins_dialog_image_glow_height)
        }
    }

    fun onShow(
        manager: FragmentManager,
        tag: String?,
        resultTask: (() -> Unit)? = null,
        showKonfettiOnStart: Boolean = false,
        iconResId: Int? = null
    ) {
        this.showKonfettiOnStart = showKonfettiOnStart
        this.iconResId = iconResId
        // A null callback leaves any previously stored callback in place rather than clearing it.
        resultTask?.let { this.resultTask = it }
        show(manager, tag)
    }

    /**
     * If the commit still throws IllegalStateException, the result callback runs instead, so the
     * caller's flow is not left waiting on a dialog that never appeared.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            resultTask?.invoke()
        }
    }

    /**
     * Emits 100 particles per second for one second from the horizontal center, 45% of the way
     * down the view. It uses binding, so it works only after onCreateDialog has run.
     */
    fun showKonfettiAnimation() {
        binding.konfettiView.start(
            Party(
                emitter = Emitter(duration = 1, TimeUnit.SECONDS).perSecond(100),
                position = Position.Relative(0.5, 0.45)
            )
        )
    }

    fun afterRewardedAds() {
        dismissAllowingStateLoss()
    }
}

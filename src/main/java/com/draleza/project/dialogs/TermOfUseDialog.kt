/*
 * Shows a non-cancelable consent dialog linking to the privacy policy and user agreement, at most
 * until acceptance is stored in a shared preference. initialize either calls the completion
 * listener at once, when the preference is already true, or shows the dialog. The accept button
 * stores ad-related preferences, configures AdMobRequest, saves the preference and then calls the
 * listener. onCreateDialog builds the description by formatting HTML links into a string resource,
 * parsing it, bolding chosen phrases with CustomTypefaceSpan and swapping each URLSpan for a
 * colored ClickTextView span. adaptView picks text sizes by orientation and device type, and it
 * runs again on configuration changes.
 */
package com.draleza.project.dialogs

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.draleza.project.R
import com.draleza.project.databinding.DialogTermOfUseBinding
import com.draleza.project.managers.SharedPreferenceManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.monetization.admob.AdMobRequest
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.util.ScreenUtil
import com.draleza.project.view.ClickTextView

class TermOfUseDialog : DefaultDialogFragment() {

    /**
     * Set in initialize and called either there or from the accept button, depending on the stored
     * preference.
     */
    private var mCompleteListener: (() -> Unit)? = null

    /**
     * Assigned in onCreateDialog, and adaptView reads it, so adaptView must not run before the
     * dialog is created.
     */
    private lateinit var binding: DialogTermOfUseBinding

    val TAG = TermOfUseDialog::class.java.simpleName

    /**
     * A phone in landscape gets a big title and a text_size_2 description. Every other case,
     * including tablets in any orientation, gets a huge title and a small description.
     */
    private fun adaptView() {
        /** Проверка ориентации и типа устройства */
        if (ScreenUtil.isLandscape(requireContext()) && !ScreenUtil.isTablet(requireContext())) {
            binding.titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_big)
            )

            binding.descriptionTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_2)
            )
            return
        }
        binding.titleTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_size_huge)
        )

        binding.descriptionTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_size_small)
        )
    }

    /**
     * Returns false when the key has never been written, so the dialog shows on first run.
     */
    private fun isDialogPref(): Boolean {
        return SharedPreferenceManager.instance.getBoolean(
            "date_picker_dialog_pref",
            false
        )
    }

    private fun setDialogPref(bool: Boolean) {
        SharedPreferenceManager.instance.putBoolean(
            "date_picker_dialog_pref",
            bool
        )
    }

    fun initialize(
        activity: FragmentActivity,
        completeListener: () -> Unit
    ) {
        Log.d(TAG, "initialize")
        // A finishing activity gets neither the dialog nor the listener call.
        if (activity.isFinishing) return

        mCompleteListener = completeListener

        // When acceptance is already stored, the dialog is skipped and the listener runs
        // synchronously inside initialize.
        if (isDialogPref()) {
            mCompleteListener?.invoke()
        } else {
            show(activity.supportFragmentManager, "term_of_use_dialog")
        }
    }


    /**
     * Re-applies text sizes because rotation can change which branch of adaptView applies.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "onConfigurationChanged")
        adaptView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        binding = DialogTermOfUseBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        /** Подключаем шрифты */
        val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.balsamiqsans_bold)
        // Each link is an HTML anchor whose target and label both come from string resources. The
        // two anchors fill the placeholders of term_of_use_desc in order.
        val htmlName: String =
            ("<a href=" +
                    getString(R.string.privacy_policy_url).toString() + ">" +
                    getString(R.string.privacy_policy) + "</a>")
        val htmlName2: String =
            ("<a href=" +
                    getString(R.string.user_agreement_url).toString() + ">" +
                    getString(R.string.user_agreement) + "</a>")
        val string = String.format(
            getString(R.string.term_of_use_desc),
            htmlName,
            htmlName2
        )
        // Newlines become br tags first because HTML parsing collapses raw line breaks into
        // spaces.
        val parsedText =
            HtmlCompat.fromHtml(
                string.replace("\n", "<br>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        // The builder is a mutable copy with the same text and offsets, so positions read from
        // parsedText stay valid for setting spans on it.
        val spannableString = SpannableStringBuilder(parsedText)
        val spans = parsedText.getSpans(0, parsedText.length, URLSpan::class.java)
        val boldStrings = arrayOf(
            getString(R.string.app_analytics),
            getString(R.string.personal_data_collection),
            getString(R.string.age_requirement),
            getString(R.string.agreement_to_policies)
        )
        // Only the first occurrence of each phrase is bolded, and phrases absent from the parsed
        // text are skipped. Nothing is bolded when getFont returned null.
        boldStrings.forEach {
            val startIndex = parsedText.toString().indexOf(it)
            if (startIndex == -1) return@forEach
            val endIndex = startIndex + it.length
            boldTypeface?.let {
                spannableString.setSpan(
                    CustomTypefaceSpan(
                        "",
                        it
                    ),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        val colorCompat = ContextCompat.getColor(requireContext(), R.color.blue)

        // Each URLSpan is replaced by a ClickTextView span over the same range plus a blue
        // foreground span. Offsets are read from parsedText, since the span has already been
        // removed from the builder.
        for (span in spans) {
            val spanStart = parsedText.getSpanStart(span)
            val spanEnd = parsedText.getSpanEnd(span)
            val urlText = span.url
            val clickText = ClickTextView(urlText, true)
            spannableString.removeSpan(span)
            spannableString.setSpan(
                clickText,
                parsedText.getSpanStart(span),
                parsedText.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(colorCompat),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.descriptionTextView.text = spannableString
        // LinkMovementMethod is what lets the clickable spans receive taps.
        binding.descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        val urlsCount = binding.descriptionTextView.urls.size

        // Both the builder and the fragment are made non-cancelable, so back presses and outside
        // taps do not dismiss it, and only the button closes it.
        builder.setCancelable(false)

        // The order is: ad preferences and the request bundle are set first, then the dialog
        // closes, acceptance is stored, and finally the listener runs.
        binding.button.setOnClickListener {
            /** Сохраняем настройки */
            val adRequest = AdMobRequest.instance as AdMobRequest
            PreferenceUtil.setMaxAdContentRatingPref(adRequest.EXTRA_ACR_VALUE_MA)
            PreferenceUtil.setUnderAgePref(true)
            PreferenceUtil.setUserOver16(true)
            adRequest.setBundle()

            dismissAllowingStateLoss()
            setDialogPref(true)
            mCompleteListener?.let {
                it()
            }
        }
        this.isCancelable = false

        FireBaseAnalyticsManager.sendEvent(requireContext(), "open_date_picker_dialog")

        adaptView()

        return builder.create()
    }

    /**
     * Applies the given Typeface both when drawing and when measuring, so the measured width
     * matches the drawn text.
     */
    class CustomTypefaceSpan(family: String?, private val typeface: Typeface) :
        TypefaceSpan(family) {
        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, typeface)

        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, typeface)
        }

        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle: Int
            val old = paint.getTypeface()
            oldStyle = if (old == null) {
                0;
            } else {
                old.getStyle();
            }
            // Style bits in the paint's current typeface but missing from tf are emulated. For
            // example, old style BOLD (1) with a regular tf (0) gives 1 and inv(0) = 1, so fake
            // bold is turned on, while a bold tf gives 0 and leaves it off.
            val fake = oldStyle and tf.getStyle().inv();
            if (fake and Typeface.BOLD != 0) {
                paint.setFakeBoldText(true);
            }

            paint.setTypeface(tf);
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Adds the fragment with commitAllowingStateLoss so a call after the activity saved state does
     * not throw. An IllegalStateException is printed, and the dialog is then not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        Log.d(TAG, "show")
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }
}

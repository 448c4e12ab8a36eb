/*
 * Shows a dialog where the user reports a problem with one content item by choosing one of four
 * options, typing a message for "Other", and logging the choice as an analytics event. onShow
 * stores the activity and the item before showing the dialog. onCreateDialog then inflates the
 * binding, fills memInfo, wires the listeners and sizes the views. The radio handler and the text
 * watcher together decide whether the send button is enabled and the dark overlay is shown.
 * adaptView runs again on every configuration change.
 */
package com.draleza.project.dialogs

import android.app.ActionBar
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.data.ContentItemData
import com.draleza.project.databinding.DialogReportBinding
import com.draleza.project.fragment.InstructionsFragment
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.util.MinecraftUtil
import com.draleza.project.util.ScreenUtil
import com.draleza.project.util.SnackBarUtil
import com.draleza.project.util.ToastUtil

class ReportDialog : DefaultDialogFragment() {
    /**
     * Set only in onShow; radioButtonClicked returns early while it is unset.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * Set only in onShow; sendMessage logs nothing while it is unset.
     */
    private lateinit var data: ContentItemData
    val TAG : String = ReportDialog::class.java.simpleName

    private lateinit var binding : DialogReportBinding

    private val model: String = Build.MODEL
    private val apiVersion: Int = Build.VERSION.SDK_INT
    /**
     * Holds zeros until onCreateDialog passes it to getMemoryInfo.
     */
    private val memInfo : ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
    /**
     * Recomputed on each read, turning bytes into MiB; for example 4294967296 / 1024 / 1024 gives
     * 4096.
     */
    private val totalMemory : Long get() = (memInfo.totalMem / 1024) / 1024
    /**
     * Read once, when the fragment is constructed.
     */
    private val minecraftVersion : String = MinecraftUtil.getMinecraftVersion()

    /**
     * Only a landscape phone gets fixed radio heights and small text. Portrait, or any tablet,
     * gets wrap_content heights and large text. Sizes go through COMPLEX_UNIT_PX because
     * getDimension already returns pixels.
     */
    private fun adaptView() {
        val screenUtil = ScreenUtil

        val isLandscape = screenUtil.isLandscape(requireContext())
        if (isLandscape) {
            if (!screenUtil.isTablet(requireContext())) {
                binding.apply {
                    buttonCantDownloadContent.layoutParams.height = resources.getDimension(R.dimen.dialog_report_radio_button_landscape_height).toInt()
                    buttonCantDownloadContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small))

                    buttonDontKnowHowToApply.layoutParams.height = resources.getDimension(R.dimen.dialog_report_radio_button_landscape_height).toInt()
                    buttonDontKnowHowToApply.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small))

                    buttonImportNotWorking.layoutParams.height = resources.getDimension(R.dimen.dialog_report_radio_button_landscape_height).toInt()
                    buttonImportNotWorking.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small))

                    buttonOther.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small))
                    buttonOther.layoutParams.height = resources.getDimension(R.dimen.dialog_report_radio_button_landscape_height).toInt()

                    messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small))
                }
                // Returning here keeps the default sizing below from overwriting the compact
                // values.
                return
            }
        }
        binding.apply {
            buttonCantDownloadContent.layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT
            buttonCantDownloadContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_large))

            buttonDontKnowHowToApply.layoutParams.height =  ActionBar.LayoutParams.WRAP_CONTENT
            buttonDontKnowHowToApply.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_large))

            buttonImportNotWorking.layoutParams.height =  ActionBar.LayoutParams.WRAP_CONTENT
            buttonImportNotWorking.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_large))

            buttonOther.layoutParams.height =  ActionBar.LayoutParams.WRAP_CONTENT
            buttonOther.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_large))

            binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_large))
        }

    }

    /**
     * Builds a one-line device summary, with RAM in MiB from totalMemory.
     */
    private fun getUserInfo() : String {
        return "Model phone: $model Api version: $apiVersion Ram: $totalMemory Minecraft version: $minecraftVersion "
    }

    /**
     * Runs after any option is tapped. Choosing "Other" focuses the message box and raises the
     * keyboard. Any other choice hides the keyboard and removes the overlay.
     */
    private fun radioButtonClicked() {
        if (!::activity.isInitialized)
            return

        if (binding.buttonOther.isChecked) {
            binding.sendButton.isEnabled = false
            binding.darkForeground.visibility = View.VISIBLE
            binding.messageText.requestFocus()
            val imm = activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.messageText, InputMethodManager.SHOW_IMPLICIT)
        }
        else {
            binding.sendButton.isEnabled = true
            binding.darkForeground.visibility = View.GONE
            val imm = activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.messageText.windowToken, 0)
        }

        // The message box is only visible while "Other" is checked.
        binding.layoutMessage.visibility = if (binding.buttonOther.isChecked) View.VISIBLE else View.GONE
        // Because && binds tighter than ||, this means any of the first three options, or "Other"
        // with non-empty text. For example, "Other" with "abc" re-enables the button that was
        // disabled above.
        binding.sendButton.isEnabled = binding.buttonDontKnowHowToApply.isChecked || binding.buttonImportNotWorking.isChecked || binding.buttonCantDownloadContent.isChecked || binding.buttonOther.isChecked && binding.messageText.text.toString().isNotEmpty()
    }

    /**
     * Logs one "problem_with_content" event carrying the item, the problem text, its type and the
     * Minecraft version. showToast lets the instructions path skip the success toast.
     */
    private fun sendMessage(problem : String, problemType : String, showToast : Boolean = true) {
        if (!::data.isInitialized) {
            return
        }

        // Skins join category and name with no separator; for example category "boys" and name
        // "Steve" give "boysSteve".
        val contentName = if (data.type == "skins") data.category + data.name else data.name
        val category = data.type

        val params = ParametersBuilder()
        params.param("item_name", contentName)
        params.param("item_category", category)
        params.param("problem", problem)
        params.param("problem_type", problemType)
        params.param("minecraft_version", minecraftVersion)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("problem_with_content", params.bundle)
        if (showToast) {
            ToastUtil.show(R.string.successfully)
        }
    }

    /**
     * Reapplies the sizing so the controls follow a rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "onConfigurationChanged")
        adaptView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())

        binding = DialogReportBinding.inflate(layoutInflater)
        dialogBuilder.setView(binding.root)

        val activityManager = requireContext().getSystemService(AppCompatActivity.ACTIVITY_SERVICE) as ActivityManager
        // Fills memInfo so that totalMemory reports real RAM.
        activityManager.getMemoryInfo(memInfo)

        // The overlay starts visible. It is cleared by choosing a non-"Other" option or by typing
        // text.
        binding.darkForeground.visibility = View.VISIBLE

        binding.buttonCantDownloadContent.setOnClickListener {
            radioButtonClicked()
        }
                binding.buttonDontKnowHowToApply.setOnClickListener {
            radioButtonClicked()
        }
                binding.buttonImportNotWorking.setOnClickListener {
            radioButtonClicked()
        }
                binding.buttonOther.setOnClickListener {
            radioButtonClicked()
        }
                // Tests each option in a fixed order and sends one event per checked option. The
                // instructions option returns early; every other path dismisses and shows a
                // success snackbar.
                binding.sendButton.setOnClickListener {
            try {
                if (binding.buttonCantDownloadContent.isChecked) {
                    sendMessage("Can't download content", "Can't download content")
                }
                if (binding.buttonDontKnowHowToApply.isChecked) {
                    // No toast here, because this path leaves the dialog for the instructions
                    // screen.
                    sendMessage("I don't know how to apply", "I don't know how to apply", false)

                    // data is used directly here, with no isInitialized guard; an unset data
                    // throws and falls into the catch below.
                    Log.d(TAG, "onCreateDialog: category: ${data.type}")

                    (activity as MainActivity).openFragment(InstructionsFragment(), Bundle().apply { putString("category", data.type) })
                    // Allows dismissal even after state is saved, since a fragment transaction was
                    // just started. The return then skips the success snackbar.
                    dismissAllowingStateLoss()
                    return@setOnClickListener
                }
                if (binding.buttonImportNotWorking.isChecked) {
                    sendMessage("Import not working", "Import not working")
                }
                // Read before the "Other" check, although only that branch uses it.
                val message = binding.messageText.text.toString()
                if (binding.buttonOther.isChecked) {
                    // An empty message logs nothing, yet the dialog still closes with a success
                    // snackbar.
                    if (message != "") {
                        sendMessage(message, "Other")
                    }
                }
                this@ReportDialog.dismiss()
                // The snackbar is anchored to the dialog's root view, which is shown after
                // dismiss.
                SnackBarUtil.show(binding.root, R.string.successfully, -1, false)
            }
            catch (e : Exception) {
                e.printStackTrace()
                SnackBarUtil.show(binding.root, R.string.error, -1, false)
            }
        }

        binding.messageText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Toggles the send button and overlay on text alone, whatever option is checked.
            // Clearing the text therefore disables sending even when another option is chosen.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return

                if (s.isNotEmpty()) {
                    binding.sendButton.isEnabled = true
                    binding.darkForeground.visibility = View.GONE
                }
                else {
                    binding.sendButton.isEnabled = false
                    binding.darkForeground.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        )



        // Recorded on every dialog creation, including re-creations.
        FireBaseAnalyticsManager.sendEvent(requireContext(), "open_report_problem_dialog")

        // Sized once here; later sizing comes from onConfigurationChanged.
        adaptView()
        return dialogBuilder.create()
    }

    /**
     * The entry point for showing the dialog. It must run before the dialog is created, so that
     * activity and data are set.
     */
    fun onShow(activity: AppCompatActivity, data : ContentItemData) {
        this.activity = activity
        this@ReportDialog.data = data
        super.show(activity.supportFragmentManager, null)
    }
}

/*
 * Builds the settings screen. On view creation it wires each settings row to an action: web pages,
 * the licences screen, the review dialog, a share chooser, a mail composer, purchase restore,
 * instructions or a theme picker. It then adjusts the host activity's chrome. The host is cast to
 * MainActivity, whose navigation and bar methods are called directly. The nested dialog reads and
 * writes PreferenceUtil.themeMode and applies the matching AppCompatDelegate night mode.
 */
package com.draleza.project.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import com.draleza.project.R
import com.draleza.project.activity.LicencesActivity
import com.draleza.project.activity.MainActivity
import com.draleza.project.activity.WebViewActivity
import com.draleza.project.databinding.DialogAppearanceBinding
import com.draleza.project.databinding.FragmentSettingsBinding
import com.draleza.project.dialogs.AlertDialogUtil
import com.draleza.project.dialogs.DefaultDialogFragment
import com.draleza.project.dialogs.ReviewDialog
import com.draleza.project.managers.BillingManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.monetization.MonetizationManager
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.util.SnackBarUtil
import com.draleza.project.util.ToolbarUtil

class SettingsFragment : BindingFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appPackageName = requireContext().applicationContext.packageName
        // The store link is built from the runtime package name and is used only by the share
        // action. For example, a package name a.b gives a link ending in id=a.b.
        val url = "https://play.google.com/store/apps/details?id=$appPackageName"

        // Theme selection is hidden up to Android 9
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
            viewBinding.layoutAppTheme.visibility = View.GONE

        // The listener is attached even when the row is hidden, and the cast requires the host to
        // be an AppCompatActivity.
        viewBinding.layoutAppTheme.setOnClickListener {
            AppearanceDialog().onShow(requireActivity() as AppCompatActivity)
        }

        viewBinding.layoutPrivacyPolicy.setOnClickListener {
            val intent = Intent(view.context, WebViewActivity::class.java).apply {
                // This row passes restart_app as false, while the user agreement row further down
                // passes only the url extra.
                putExtra("url", getString(R.string.privacy_policy_url))
                putExtra("restart_app", false)
            }
            startActivity(intent)
        }

        viewBinding.layoutLicense.setOnClickListener {
            startActivity(Intent(activity, LicencesActivity::class.java))
        }

        viewBinding.layoutRateUs.setOnClickListener {
            // The string "settings" is handed to ReviewDialog together with the host activity.
            ReviewDialog().onShow(activity as AppCompatActivity, "settings")
        }

        viewBinding.layoutShareApp.setOnClickListener {
            FireBaseAnalyticsManager.sendEvent(requireContext(), "click_share_app_button")
            val string = "Get it on Google Play! $url"
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Subject")
            shareIntent.putExtra(Intent.EXTRA_TEXT, string)
            // Wrapping in createChooser shows the app picker on every share instead of reusing a
            // remembered default.
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }

        viewBinding.layoutSupport.setOnClickListener {
            // ACTION_SENDTO with a bare mailto: URI matches only mail apps, so a device without
            // one throws and falls into the catch below.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@studio.example") )
            }
            try {
                startActivity(intent)
            } catch(e: ActivityNotFoundException) {
                // The fallback dialog is shown only while the fragment is still attached.
                activity?.let {
                    val title = it.resources.getString(R.string.mail_client_unavailable)
                    val message = it.resources.getString(R.string.for_support_message)
                    AlertDialogUtil.showDialog(it, title, message )
                }
            }
        }

        viewBinding.layoutRestore.setOnClickListener {
            // The premium flag is captured before the restore so the success callback can tell
            // whether the restore changed it.
            val isPremium = PreferenceUtil.isPremium
            BillingManager.getInstance().restorePurchaseHistory({
                SnackBarUtil.show(viewBinding.root, R.string.successfully, -1, false)
                // Premium status changed: rebuild toolbar and navigation
                if (isPremium != PreferenceUtil.isPremium) {
                    ToolbarUtil.setToolbar(requireActivity() as AppCompatActivity, false)
                    (activity as MainActivity?)?.openHomeFragment()
                    (activity as MainActivity?)?.setUpNavigation()
                }
            }, {
                SnackBarUtil.show(viewBinding.root, R.string.error, -1, false)
            })
        }

        viewBinding.layoutInstructions.setOnClickListener {
            activity?.let {
                val instructionsFragment = InstructionsFragment()
                (it as MainActivity).openFragment(instructionsFragment, saveInMemory = false)
            }
        }


        viewBinding.layoutUserAgreement.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
                putExtra("url", resources.getString(R.string.user_agreement_url))
            }
            startActivity(intent)
        }

        // Chrome setup runs after all listeners are attached, and the analytics event is sent on
        // every view creation, including returns from the back stack.
        setUpViewForFragment()
        FireBaseAnalyticsManager.sendEvent(requireContext(), "open_settings_fragment")
    }

    override fun setUpViewForFragment() {
        // back_button and category_menu_layout are dereferenced without a null check, so both ids
        // must exist in the host layout. coins_layout and search_view are optional.
        activity?.let {
            it.findViewById<View>(R.id.back_button).visibility = View.GONE
            it.findViewById<View>(R.id.category_menu_layout).visibility = View.GONE
            it.findViewById<ConstraintLayout>(R.id.coins_layout)?.visibility = View.VISIBLE
            it.findViewById<View>(R.id.search_view)?.visibility = View.GONE
            (it as MainActivity).apply {
                showBottomNavigationBar(true)
                showBannerView(false)
                changeCollapseAppBar(false)
            }
        }
    }

    /**
     * Shows a custom-view AlertDialog with three theme options and applies the choice on the apply
     * button.
     */
    class AppearanceDialog : DefaultDialogFragment() {
        private lateinit var binding: DialogAppearanceBinding
        private lateinit var activity: AppCompatActivity
        val TAG: String = AppearanceDialog::class.java.simpleName

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val builder = AlertDialog.Builder(requireContext())
            binding = DialogAppearanceBinding.inflate(layoutInflater)

            builder.setView(binding.root)

            binding.applyButton.setOnClickListener {
                    // The flag is set before any night-mode change, because setDefaultNightMode
                    // can recreate started activities.
                    MonetizationManager.OPEN_AD_NOT_SHOW = true
                    // The three checks are independent ifs, so if several were checked the last
                    // one (light) would win. If none is checked, nothing is applied but the dialog
                    // still closes.
                    if (binding.deviceTheme.isChecked) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        PreferenceUtil.themeMode = "system_theme"
                    }
                    if (binding.darkTheme.isChecked) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        PreferenceUtil.themeMode = "dark_theme"
                    }
                    if (binding.lightTheme.isChecked) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        PreferenceUtil.themeMode = "light_theme"
                    }
                    // The state-loss variant avoids an exception if the host's state has already
                    // been saved, for example during a recreation triggered by the mode change.
                    dismissAllowingStateLoss()
            }

            // Preselects the stored option. An unknown or unset value leaves every option
            // unchecked.
            when (PreferenceUtil.themeMode) {
                "system_theme" -> { binding.deviceTheme.isChecked = true }
                "light_theme" -> { binding.lightTheme.isChecked = true }
                "dark_theme" -> { binding.darkTheme.isChecked = true }
            }

            return builder.create()
        }

        /**
         * Stores the activity and shows the dialog through its support fragment manager with no
         * tag.
         */
        fun onShow(activity: AppCompatActivity) {
            this.activity = activity
            show(activity.supportFragmentManager, null)
        }
    }
}

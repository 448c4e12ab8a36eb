/*
 * Hosts the app's main screen, swapping fragments in one container through
 * MainFragmentManagerHelper and linking them to a bottom bar on narrow screens or a side
 * navigation view on wide ones. onCreate builds the binding and toolbar, creates the helper, sets
 * up navigation and then opens the "maps" category, so the helper and visibleBar exist before any
 * fragment call. A notification's "from" extra can then switch to the store or the "new" category.
 * onResume adds a fragment held back during an interstitial, and on the first resume only it shows
 * the app-open ad and asks for notification permission. Back presses need a double press within
 * five seconds to leave from the last fragment.
 */
package com.draleza.project.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.ui.AppBarConfiguration

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.draleza.project.Config
import com.draleza.project.R
import com.draleza.project.builder.fragment.BuilderFragment
import com.draleza.project.commons.component.ApplicationComponent
import com.draleza.project.constants.AppConstants
import com.draleza.project.databinding.ActivityMainBinding
import com.draleza.project.dialogs.PremiumInfoDialog
import com.draleza.project.dialogs.ReceivedCoinsDialog
import com.draleza.project.dialogs.RewardedInterstitialDialog
import com.draleza.project.fragment.BaseFragment
import com.draleza.project.fragment.BindingFragment
import com.draleza.project.fragment.BundleFragment
import com.draleza.project.fragment.CategoryFragment
import com.draleza.project.fragment.HomeFragment
import com.draleza.project.fragment.ItemFragment
import com.draleza.project.fragment.MainFragmentManagerHelper
import com.draleza.project.fragment.MyFilesFragment
import com.draleza.project.fragment.SearchFragment
import com.draleza.project.fragment.SettingsFragment
import com.draleza.project.fragment.SkinFragment
import com.draleza.project.fragment.StoreFragment
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.managers.notification.NotificationSubscriber
import com.draleza.project.monetization.MonetizationManager
import com.draleza.project.monetization.consent.GDPRHelper
import com.draleza.project.util.AppUtil
import com.draleza.project.util.InAppUpdate
import com.draleza.project.util.NetworkUtil
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.util.ScreenUtil
import com.draleza.project.util.SnackBarUtil
import com.draleza.project.util.ToolbarUtil

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity() {

    /**
     * Log tag for every Log call in this class.
     */
    var TAG: String? = MainActivity::class.simpleName

    /**
     * Fragment stored by the interstitial's last callback in openItemFragment; onResume adds it
     * once and then clears it together with scheduledBundle.
     */
    private var scheduledFragment: BaseFragment? = null
    private var scheduledBundle: Bundle? = null

    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * result API requires; a denied permission leaves notifications unsubscribed with no retry
     * here.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                NotificationSubscriber.subscribe()
            }
        }
    /**
     * Subscribes to notifications right away when posting is allowed, either because the
     * permission is already granted or because the API level has no runtime notification
     * permission; otherwise the launcher's callback subscribes only on a grant.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                NotificationSubscriber.subscribe()
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            NotificationSubscriber.subscribe()
        }
    }

    private lateinit var mainFragmentManagerHelper: MainFragmentManagerHelper
    private lateinit var toolbar: Toolbar
    private lateinit var visibleBar: View
    lateinit var binding: ActivityMainBinding
    /**
     * Time of the last "exit" warning; starting at 0 makes the first back press on the last
     * fragment always show the warning.
     */
    private var lastClickOnBackButton = 0L

    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Becomes true on the first onResume, so the app-open ad and the permission request run once
     * per activity instance.
     */
    private var startInterstitialShowed = false

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Removes the task from recents as well as finishing, then runs AppUtil.cleanAll.
     */
    private fun closeActivity(){
        finishAndRemoveTask()
        AppUtil.cleanAll()
    }

    /**
     * Maps the notification's "from" value to a screen, e.g. "mods_store" opens StoreFragment with
     * key "bonus_dialog" and "master_notification_new_content_v1" opens the "new" category; any
     * other value does nothing.
     */
    private fun launchViewFromNotification(from: String) {
        Log.d(TAG, "from: $from")
        when (from) {
            "notification_store",
            "seeds_store",
            "master_store",
            "addons_store",
            "skins_store",
            "packs_store",
            "textures_store",
            "maps_store", -> {
                val bundle = bundleOf("key" to ("bonus_dialog"))
                openFragment(StoreFragment(), bundle)
                // Selecting the store item also runs the navigation listener, which skips
                // openFragment when the helper already reports a StoreFragment as current.
                binding.bottomNavigationView.selectedItemId = R.id.store_fragment
            }

            "new_category", -> {
                openCategory("new")
            }

            "addons_notification_reward_v1",
            "addons_notification_reward_v2",
            "master_notification_reward_v1",
            "master_notification_reward_v2",
            "mods_store",
            "servers_store", -> {
                val bundle = bundleOf("key" to ("bonus_dialog"))
                openFragment(StoreFragment(), bundle)
                binding.bottomNavigationView.selectedItemId = R.id.store_fragment
            }

            "master_notification_new_content_v1",
            "master_notification_new_content_v2", -> {
                openCategory("new")
            }

            else -> {
                return
            }
        }
    }

    /**
     * Each call makes a new player and overwrites the field; every player releases itself when
     * playback completes, and the safe calls skip start if create returned null.
     */
    private fun playSound() {
        mediaPlayer = MediaPlayer.create(this, R.raw.daily_bonus_sound)
        mediaPlayer?.start()

        mediaPlayer?.setOnCompletionListener {
            it.release()
        }
    }

    /**
     * Order matters: the binding must be set as content before views are found, and the helper
     * must exist before setUpNavigation and openCategory use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ApplicationComponent.Singleton.getInstance().inject(this)

        // Set up the central toolbar
        toolbar = ToolbarUtil.setToolbar(this, false)

        // Set up the coins button click listener
        findViewById<ImageView>(R.id.toolbar_coins_button).setOnClickListener {
            // Only selects the store item; the navigation listener does the actual fragment
            // opening.
            FireBaseAnalyticsManager.sendEvent(this, FireBaseAnalyticsManager.OPEN_SHOP_FRAGMENT_TOOLBAR)
            binding.bottomNavigationView.selectedItemId = R.id.store_fragment
        }

        // Set up the premium icon button click listener
        findViewById<View>(R.id.toolbar_premium_icon).setOnClickListener {
            PremiumInfoDialog().onShow(supportFragmentManager, "premium_info_dialog")
        }

        // The helper places all fragments in module_nav_host_fragment through the support fragment
        // manager.
        mainFragmentManagerHelper = MainFragmentManagerHelper(
            supportFragmentManager,
            R.id.module_nav_host_fragment,
            this
        )

        // setUpNavigation assigns visibleBar, which openCategory reads at once; reversing these
        // two calls would access an uninitialized lateinit property.
        setUpNavigation()
        openCategory("maps")

        FireBaseAnalyticsManager.sendEvent(this, "open_main_activity")

        // update the consent form, change status usage of the ads by the GDPR law
        GDPRHelper(this).getRequestConsentInfo()
        updateBannerAd()

        // Only launches that carry a "from" string in their extras are routed; a missing extra or
        // key is skipped.
        intent.extras?.let { bundle ->
            val from = bundle.getString("from")
            from?.let {
                launchViewFromNotification(from)

            }
        }

        // The token is only logged; a failed fetch logs a warning and stops there.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            val msg = "toke:$token"
            Log.d(TAG, msg)
        }

        // Registering this launcher in onCreate keeps it before the started state; InAppUpdate
        // gets it to run the update flow, and a non-OK result is only logged.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                if (it.resultCode != RESULT_OK) {
                    Log.e("MY_APP", "Update flow failed! Result code: " + it.resultCode);
                }
            }

        InAppUpdate.init(this, activityResultLauncher)
        InAppUpdate.checkForUpdateAvailability(this)


        // animation coins
        binding.animationView.imageAssetsFolder = "images/";
        // The coin animation is loaded here but kept hidden until startCoinsAnimationOnce shows
        // it.
        binding.animationView.setAnimation(R.raw.animation);
        binding.animationView.visibility = View.GONE;
    }


    // Release the mediaPlayer when the activity is destroyed
    override fun onDestroy() {
        super.onDestroy()
        // Lets InAppUpdate drop what it holds for this activity before the player is released.
        InAppUpdate.onDestroy()
        mediaPlayer?.release()
    }

    /**
     * Runs on every return to the screen, but the ad and permission steps are gated to the first
     * call by startInterstitialShowed.
     */
    override fun onResume() {
        super.onResume()

        scheduledFragment?.let {
            if (it::class.simpleName != null) {
                // Uses the same true, false, true flags as the direct path in openItemFragment;
                // the fragment already carries its arguments, so the stored bundle is not applied
                // again.
                mainFragmentManagerHelper.addOrShowFragment(
                    it, it::class.simpleName!!, true, false, true
                )
            }
            // Cleared inside the let so a later resume does not add the same fragment twice.
            scheduledFragment = null
            scheduledBundle = null
        }

        InAppUpdate.onResume(this)

        (mainFragmentManagerHelper.currentFragment as BaseFragment?)?.setUpViewForFragment()
        // Resets the up arrow after the current fragment has set up its own views.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)

        // Checked on each resume, so the offline message reappears every time the user returns
        // without a connection.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            NetworkUtil.showMessageIsNotConnected(binding.root, this)
        }

        // The notification permission is asked on the first resume when app-open ads are off.
        // Otherwise it is asked once the app-open ad is dismissed or fails to load, so the two
        // prompts don't overlap.
        if (MonetizationManager.notShowAppOpenAds() && !startInterstitialShowed) {
            askNotificationPermission()
        }

        // The first callback passed to the listener does nothing; the other two both ask for
        // notification permission after the app-open ad ends.
        if (!startInterstitialShowed) {
            startInterstitialShowed = true

            MonetizationManager.setListenerAppOpenAd({}, { askNotificationPermission() }, {
                askNotificationPermission()
            })
            MonetizationManager.showAppOpenAd()

        }

        // Hides the banner on any non-category screen about 100 ms later: the wait runs on an IO
        // thread and the visibility change is switched back to the main thread.
        if (mainFragmentManagerHelper.currentFragment !is CategoryFragment) {
            CoroutineScope(Dispatchers.IO).launch {
                Thread.sleep(100)
                withContext(Dispatchers.Main) {
                    binding.bannerView.visibility = View.GONE
                }
            }

        }

    }

    /**
     * Sent on every stop, including when the app only goes to the background, with the fully
     * qualified class name.
     */
    override fun onStop() {
        super.onStop()
        val activityName = MainActivity::class.java.name
        FireBaseAnalyticsManager.sendEvent(
            this,
            "activity_is_closed",
            "activity_name",
            activityName
        )
    }

    /**
     * Every level is logged to Crashlytics; MODERATE passes the level on to Glide, COMPLETE
     * empties Glide's memory cache, and other levels do only the logging before super runs.
     */
    @SuppressLint("LongLogTag")
    override fun onTrimMemory(level: Int) {
        Firebase.crashlytics.log("MainActivity.onTrimMemory()")
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> {
                Log.d(TAG, "TRIM_MEMORY_MODERATE")
                Glide.with(this).onTrimMemory(level)
            }

            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                Log.d(TAG, "TRIM_MEMORY_COMPLETE")
                Glide.get(this).clearMemory()
            }
        }
        super.onTrimMemory(level)

    }

    /**
     * On the last fragment a press warns and a second one within 5000 ms closes: first press at
     * 10000 with last 0 gives 10000 > 5000, shows the snackbar and stores 10000; a press at 13000
     * gives 3000 and closes. abs keeps a clock change from blocking the warning.
     */
    override fun onBackPressed() {
        if (mainFragmentManagerHelper.isLastFragment()) {
            val timeNow = System.currentTimeMillis()
            if (abs(lastClickOnBackButton - timeNow) > 5 * 1000) {
                SnackBarUtil.show(binding.root, R.string.exit_from_app, Snackbar.LENGTH_SHORT, false)
                lastClickOnBackButton = timeNow
            } else {
                closeActivity()
            }

        } else {
            val currentFragment = mainFragmentManagerHelper.currentFragment
            currentFragment?.let {
                // Leaving an item screen can show a rewarded interstitial first; the pop then
                // happens in its callback, so return stops the normal pop below.
                if (it is ItemFragment)
                    if (!MonetizationManager.notShowRewardedInterstitial()) {
                        val rwi = RewardedInterstitialDialog()
                        rwi.onShow(supportFragmentManager, TAG) {
                            mainFragmentManagerHelper.popBackStack(true)
                        }
                        return
                    }

                // With a category open inside MyFilesFragment, back returns to its category layout
                // instead of leaving the fragment.
                if (it is MyFilesFragment) {
                    if (it.categoryOpened) {
                        it.showLayoutCategory()
                        return
                    }
                }

                if (it is CategoryFragment) {
                    // Category screens pass true only on API 22 or lower; every other fragment
                    // passes true; a null current fragment falls back to the system back handling.
                    mainFragmentManagerHelper.popBackStack(Build.VERSION.SDK_INT <= 22)
                } else {
                    mainFragmentManagerHelper.popBackStack(true)
                }


            } ?: super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "onConfigurationChanged")

    }

    /**
     * The module string is both the "id" argument and the fragment tag, so each module gets its
     * own entry; saveInMemory is true only above API 22 (LOLLIPOP_MR1). The navigation bar is
     * hidden, and an IllegalArgumentException from the helper is swallowed.
     */
    fun openCategory(module: String) {
        Log.d(TAG, "openCategory: $module")
        try {
            visibleBar.visibility = View.GONE
            val bundle = bundleOf("id" to module)

            val fragment = CategoryFragment()
            fragment.arguments = bundle
            val addStartTransitionLeft = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
            mainFragmentManagerHelper.addOrShowFragment(fragment, module, saveInMemory = addStartTransitionLeft)

            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
            if (Config.WITHOUT_ADS) {

            }
        } catch (e: IllegalArgumentException) {
        } finally {

        }
    }

    /**
     * Reuses a fragment found under its class's simple name unless alwaysCreateNew is set;
     * arguments are applied only to the passed new instance, so a reused fragment keeps the
     * arguments it already had.
     */
    fun openFragment(
        fragment: BaseFragment,
        arguments: Bundle? = null,
        addToBackStack: Boolean = true,
        saveInMemory: Boolean = true,
        alwaysCreateNew: Boolean = false
    ) {
        try {
            val tag = fragment.javaClass.simpleName
            val f = mainFragmentManagerHelper.findFragmentByTag(tag) as BaseFragment?
            if (f != null && !alwaysCreateNew) {
                if (f::class.simpleName != null)
                    mainFragmentManagerHelper.addOrShowFragment(
                        f,
                        f::class.simpleName!!,
                        addToBackStack,
                        saveInMemory,
                        alwaysCreateNew
                    )
            } else {
                if (arguments != null) {
                    fragment.arguments = arguments
                }
                if (fragment::class.simpleName != null)
                    mainFragmentManagerHelper.addOrShowFragment(
                        fragment,
                        fragment::class.simpleName!!,
                        addToBackStack,
                        saveInMemory,
                        alwaysCreateNew
                    )
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
        } catch (e: IllegalArgumentException) {
        } finally {

        }

    }

    /**
     * true lets the toolbar scroll off and come back on any upward scroll; false pins it.
     * Reassigning layoutParams is what applies the changed flags.
     */
    fun changeCollapseAppBar(rollUp: Boolean) {
        val tb = findViewById<Toolbar>(R.id.toolbar)
        val lp = tb.layoutParams as AppBarLayout.LayoutParams
        if (rollUp)
            lp.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        else
            lp.scrollFlags = 0
        tb.layoutParams = lp
    }


    /**
     * Expands the app bar with animation, e.g. to bring back a toolbar scrolled away under
     * changeCollapseAppBar(true).
     */
    fun expandAppBar() {
        findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true, true)

    }

    /**
     * Goes through the navigation listener, which opens the "maps" category unless it is already
     * current.
     */
    fun openHomeFragment() {
        binding.bottomNavigationView.selectedItemId = R.id.home_fragment
    }

    /**
     * type picks the fragment class, with any unknown type using ItemFragment; the content string
     * goes in under AppConstants.JSON_OBJECT_KEY and the banner is hidden first.
     */
    fun openItemFragment(contentItemData: String, type: String) {
        Log.d(TAG, "openItemFragment")

        try {
            var fragment: BindingFragment<*> = when (type) {
                "buildings" -> {
                    BuilderFragment()
                }
                "bundles" -> {
                    BundleFragment()
                }
                "skins" -> {
                    SkinFragment()
                }
                else -> {
                    ItemFragment()
                }
            }

            val bundle = bundleOf(AppConstants.JSON_OBJECT_KEY to contentItemData)
            fragment.arguments = bundle
            showBannerView(false)
            // An interstitial is tried on every even open count (0, 2, 4...). When one is shown,
            // the last callback stores the fragment and onResume adds it with the same arguments
            // as the direct branch below; when none is shown, the closed callback adds it.
            if ((PreferenceUtil.countOpenItems % 2 == 0) && !MonetizationManager.notShowInterstitial()) {
                MonetizationManager.showInterstitial(this, {
                    // Adds directly only when nothing was scheduled, so the fragment is not added
                    // both here and again in onResume.
                    if (scheduledFragment == null) mainFragmentManagerHelper.addOrShowFragment(
                        fragment, fragment::class.simpleName!!, true, false, true)
                }, {
                    scheduledFragment = fragment
                    scheduledBundle = bundle
                })
            } else {
                if (fragment::class.simpleName != null)
                    mainFragmentManagerHelper.addOrShowFragment(
                        fragment,
                        fragment::class.simpleName!!,
                        true,
                        false,
                        true
                    )
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)

        } catch (e: IllegalArgumentException) {
        } finally {

        }
    }


    /**
     * Always adds a new SearchFragment under its class-name tag, with type passed as the "id"
     * argument.
     */
    fun openSearchFragment(type: String) {
        Log.d(TAG, "openItemFragment")

        try {

            val bundle = bundleOf("id" to type)

            val fragment: SearchFragment = SearchFragment()
            fragment.arguments = bundle
            if (SearchFragment::class.simpleName != null)
                mainFragmentManagerHelper.addOrShowFragment(
                    fragment,
                    SearchFragment::class.simpleName!!,
                    true,
                    false,
                    true
                )
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)

        } catch (e: IllegalArgumentException) {
        } finally {

        }
    }


    /**
     * Premium users get a menu without the store item. Screens up to 1000 dp wide (0..1000
     * inclusive) use the bottom bar; wider ones, e.g. 1200 dp, use the side navigation, and
     * visibleBar records which one is shown.
     */
    fun setUpNavigation() {

        val navTabletView: View = binding.navigationDrawer

        if (!PreferenceUtil.isPremium) {
            binding.bottomNavigationView.menu.clear()
            binding.bottomNavigationView.inflateMenu(R.menu.bottom_nav_menu)

            val appBarConfiguration = AppBarConfiguration(
                setOf(
                    R.id.home_fragment,
                    R.id.store_fragment,
                    R.id.downloaded_fragment,
                    R.id.settings_fragment
                )
            )
        } else {
            binding.bottomNavigationView.menu.clear()
            binding.bottomNavigationView.inflateMenu(R.menu.bottom_nav_menu_premium)

            val appBarConfiguration = AppBarConfiguration(
                setOf(
                    R.id.home_fragment,
                    R.id.downloaded_fragment,
                    R.id.settings_fragment
                )
            )
        }
        navTabletView.visibility = View.GONE
        binding.bottomNavigationView.visibility = View.GONE
        // A null tint list shows the menu icons in their own colors.
        binding.bottomNavigationView.itemIconTintList = null
        // Each item opens its fragment only when it is not already current; returning true marks
        // the item selected, and unknown ids return false so the selection does not change.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.store_fragment -> {
                    if (mainFragmentManagerHelper.currentFragment !is StoreFragment) {
                        openFragment(
                            StoreFragment()
                        )
                    }
                    return@setOnItemSelectedListener true
                }
                R.id.downloaded_fragment -> {
                    if (mainFragmentManagerHelper.currentFragment !is MyFilesFragment) {
                        openFragment(
                            MyFilesFragment()
                        )
                    }
                    return@setOnItemSelectedListener true
                }
                R.id.settings_fragment -> {
                    if (mainFragmentManagerHelper.currentFragment !is SettingsFragment) {
                        openFragment(
                            SettingsFragment()
                        )
                    }
                    return@setOnItemSelectedListener true
                }
                R.id.home_fragment -> {
                    // Home counts as already open only for a CategoryFragment whose "id" argument
                    // is "maps"; any other screen, including other categories, reopens "maps".
                    if ((mainFragmentManagerHelper.currentFragment as? CategoryFragment)?.arguments?.getString("id") != "maps") {
                        openCategory("maps")
                    }
                    return@setOnItemSelectedListener true
                }

            }
            false
        }

        if (ScreenUtil.getWidthDP(this) in 0..1000) {
            visibleBar = binding.bottomNavigationView
            binding.bottomNavigationView.visibility = View.VISIBLE
        } else {
            navTabletView.visibility = View.VISIBLE
            visibleBar = navTabletView
            // The side navigation offers the bottom bar's items and hands each tap to its listener.
            binding.navigationDrawer.menu.clear()
            binding.navigationDrawer.inflateMenu(if (PreferenceUtil.isPremium) R.menu.bottom_nav_menu_premium else R.menu.bottom_nav_menu)
            binding.navigationDrawer.setNavigationItemSelectedListener { binding.bottomNavigationView.selectedItemId = it.itemId; true }
        }
    }

    /**
     * Each call restores ScrollingViewBehavior on the container so content sits below the app bar,
     * then selects the matching navigation item; SkinFragment removes the behavior so its content
     * is not offset.
     */
    fun setUpViewForFragment(fragmentName: String) {
        Log.d(TAG, "setUpViewForFragment $fragmentName")
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)

        val container = binding.moduleNavHostFragment
        if (container != null) {
            val lp: CoordinatorLayout.LayoutParams =
                container.layoutParams as CoordinatorLayout.LayoutParams
            lp.behavior = AppBarLayout.ScrollingViewBehavior()
            container.layoutParams = lp
        }
        when (fragmentName) {
            StoreFragment::class.simpleName -> {
                binding.bottomNavigationView.selectedItemId = R.id.store_fragment
            }
            MyFilesFragment::class.simpleName -> {
                binding.bottomNavigationView.selectedItemId = R.id.downloaded_fragment
            }
            SettingsFragment::class.simpleName -> {
                binding.bottomNavigationView.selectedItemId = R.id.settings_fragment
            }
            HomeFragment::class.simpleName -> {
                // Selecting home runs the listener, which opens the "maps" category unless a
                // "maps" CategoryFragment is current.
                binding.bottomNavigationView.selectedItemId = R.id.home_fragment
            }
            SkinFragment::class.simpleName -> {
                if (container != null) {
                    val containerParams: CoordinatorLayout.LayoutParams? =
                        container.layoutParams as CoordinatorLayout.LayoutParams
                    containerParams!!.behavior = null

                    // Set the new layout parameters to the container view
                    container.layoutParams = containerParams
                }


            }
            else -> {

            }
        }
    }



    /**
     * Shows or hides the navigation bar that setUpNavigation picked for this screen width.
     */
    fun showBottomNavigationBar(show: Boolean) {
        visibleBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showBannerView(show: Boolean) {
        // Safe call because bannerView is nullable in the binding; without it nothing changes.
        binding.bannerView?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called once from onCreate; MonetizationManager loads the banner into this view.
     */
    private fun updateBannerAd() {
        binding.bannerView?.let {
            MonetizationManager.showBanner(this, it)
        }
    }

    /**
     * repeatCount 0 plays the animation once, and the view stays visible after it ends.
     */
    private fun startCoinsAnimationOnce() {
        binding.animationView.visibility = View.VISIBLE;
        binding.animationView.repeatCount = 0
        binding.animationView.playAnimation();
    }

    /**
     * Starts the sound and the one-time coin animation together.
     */
    public fun showCoinsAnimationWithSound(){
        playSound()
        startCoinsAnimationOnce()
    }

    /**
     * The coin count is set before the dialog is shown with an empty tag; the dialog is returned
     * so the caller can keep a handle on it.
     */
    fun showReceivedCoinsDialog(
        coins: Int,
        resultTask: (() -> Unit)? = null,
        showKonfettiOnStart: Boolean = false,
        iconResId: Int? = null
    ): ReceivedCoinsDialog {
        val dialog = ReceivedCoinsDialog()
        dialog.setCoinsReceived(coins)
        dialog.onShow(supportFragmentManager, "", resultTask, showKonfettiOnStart, iconResId)
        return dialog
    }
}

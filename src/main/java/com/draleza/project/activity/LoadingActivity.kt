package com.draleza.project.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.draleza.project.commons.component.ApplicationComponent
import com.draleza.project.databinding.ActivitySplashBinding
import com.draleza.project.dialogs.NoConnectionDialog
import com.draleza.project.dialogs.TermOfUseDialog
import com.draleza.project.managers.BillingManager
import com.draleza.project.managers.backblaze.CloudStorageManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.managers.firebase.FireBaseRemoteConfig
import com.draleza.project.monetization.MonetizationManager
import com.draleza.project.monetization.admob.AdMobManager
import com.draleza.project.monetization.appodeal.AppodealManager
import com.draleza.project.util.LaunchUtil
import com.draleza.project.util.MinecraftUtil
import com.draleza.project.util.NetworkUtil
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.util.ThemeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Class to load necessary data before start MainActivity.
 */
class LoadingActivity : AppCompatActivity() {

    val TAG: String = LoadingActivity::class.java.simpleName

    private lateinit var binding: ActivitySplashBinding
    lateinit var mainHandler: Handler

    //====== Status data ======//
    enum class ManagerStatus {
        /**
         * NONE means not started and LOAD means in progress. LOADED and FAILED are final states,
         * and either one lets onCompleteListener stop waiting.
         */
        NONE, LOAD, LOADED, FAILED
    }

    /**
     * This is checked at the top of run() because run() posts itself again after
     * onCompleteListener returns. removeCallbacks alone cannot cancel that later post.
     */
    private var updatesTextTaskStopped = false
    private var updatesTextTaskStarted = false
    private var storageStatus = ManagerStatus.NONE
    private var appOpenAdStatus = ManagerStatus.NONE
    private var appodealInterstitialStatus = ManagerStatus.NONE
    private var appodealInitializeStatus = ManagerStatus.NONE

    //====== Initialize data =====//
    private var storageDelay = 7000L
    private var appOpenAdDelay = 10000L // ad statuses are marked failed after this delay

    private val scopeIO = CoroutineScope(Dispatchers.IO)

    private val updateTextTask = object : Runnable {
        override fun run() {
            if (updatesTextTaskStopped) return
            // Polls every 100 ms until all tracked statuses are final.
            onCompleteListener()
            mainHandler.postDelayed(this, 100L) // repeat task every 100ms
        }
    }

    init {
        // Injection runs in the constructor, before onCreate uses any injected value.
        ApplicationComponent.Singleton.getInstance().inject(this)
    }

    //========== Override methods ==========//
    /**
     * Basic init method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")

        // Update theme for everything
        ThemeUtil.setTheme()

        // Initialize view bindings
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Init main handler to update text
        mainHandler = Handler(Looper.getMainLooper())

        // Add launch before work with NetworkUtil; a recreated activity (NoConnectionDialog's OK) is no new launch
        if (savedInstanceState == null) LaunchUtil.addLaunch()

        // Check is network available
        if (NetworkUtil.isNetworkAvailable(this)) {
            // Init Firebase
            initFirebase()

            // Init Firebase RemoteConfig
            FireBaseRemoteConfig.initialize()

            // Init shared preferences
            PreferenceUtil.setup()

            // Init billing
            initBilling()

            // Init storage
            initStorage()

            // Init Appodeal
            initAppodeal()

            // Init monetization
            initAdMob()
            initAppOpenAd()

            // Initialize dialog
            val termOfUseDialog = TermOfUseDialog()
            // Polling only starts from the dialog callback. Without a network, the polling task is
            // never posted.
            termOfUseDialog.initialize(this) { updatesTextTaskStarted = true; mainHandler.post(updateTextTask) }
            // The dialog exists only once the fragment manager has run the show() transaction.
            mainHandler.post {
                val dialog = termOfUseDialog.dialog
                if (dialog?.window != null)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // Send analytics only in first launch
            if (LaunchUtil.isFirstLaunch) {
                FireBaseAnalyticsManager.sendEvent(this, "open_loading_activity")
                FireBaseAnalyticsManager.sendEvent(
                    this,
                    "minecraft_version",
                    "minecraft_version",
                    MinecraftUtil.getMinecraftVersion(),
                )
            }
        } else if (LaunchUtil.isFirstLaunch) {
            // Show no connection dialog on first launch
            if (!this.isFinishing)
                // Showing a dialog on a finishing activity would fail, so this is skipped then.
                NoConnectionDialog.show(this)
        } else {
            // Go to MainActivity if not first launch and no internet connection
            PreferenceUtil.setup()
            openMainActivity()
        }
    }

    /**
     * Resume the polling that onStop stopped.
     */
    override fun onRestart() {
        super.onRestart()
        if (updatesTextTaskStarted && !updatesTextTaskStopped) mainHandler.post(updateTextTask)
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
    }

    /**
     * Check network connection.
     */
    override fun onResume() {
        super.onResume()

        try {
            Log.d(TAG, "onResume")

            // Check network on resume activity
            if (!NetworkUtil.isNetworkAvailable(this)) {
                Log.d(TAG, "onResume: isNetworkUnavailable")
                NetworkUtil.showMessageIsNotConnected(binding.root, this)
            }

        } catch (_: IllegalArgumentException) {
            // ignored
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "onConfigurationChanged")
    }

    /**
     * Stop timer.
     */
    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop")

        // Stop timer
        mainHandler.removeCallbacks(updateTextTask)

        // Send analytics
        FireBaseAnalyticsManager.sendEvent(
            this,
            "activity_is_closed",
            "activity_name",
            LoadingActivity::class.java.name,
        )
    }
    //===========================//

    //========== Private methods ==========//
    /**
     * Init Firebase.
     */
    private fun initFirebase() {
        try {
            FirebaseApp.initializeApp(this)
            Firebase.auth.signInAnonymously()
        } catch (_: NoSuchMethodError) {
            // ignored
        }
    }

    /**
     * Init billing.
     */
    private fun initBilling() {
        (BillingManager.getInstance() as BillingManager).initialize { }
    }

    /**
     * Init CloudStorageManager.
     */
    private fun initStorage() {
        Log.d(TAG, "initStorage")

        // Watchdog: after storageDelay (7 s), storage is marked FAILED whatever its state. If it
        // is already LOADED, it stays final, so the wait still ends.
        scopeIO.launch {
            // Thread.sleep blocks one IO thread for the whole delay. It is not a suspending delay.
            Thread.sleep(storageDelay)
            Log.d(TAG, "initStorage: Timer")

            storageStatus = ManagerStatus.FAILED
        }

        val started = System.currentTimeMillis()
        // Set before initialize, so a result from the callback, even one delivered at once, is not
        // overwritten by LOAD.
        storageStatus = ManagerStatus.LOAD

        CloudStorageManager.initialize(this) {
            storageStatus = if (it) ManagerStatus.LOADED else ManagerStatus.FAILED

            // Prints whole seconds, so 2500 ms shows as 2.
            Log.d(TAG, "initStorage: ${(System.currentTimeMillis() - started) / 1000} sec")
        }
    }

    /**
     * Init Appodeal.
     */
    private fun initAppodeal() {
        Log.d(TAG, "initAppodeal")

        // Initialize Appodeal
        AppodealManager.initialize(this) {
            appodealInitializeStatus = if (it) ManagerStatus.LOADED else ManagerStatus.FAILED
        }
    }

    /**
     * Init AdMob.
     */
    private fun initAdMob() {
        Log.d(TAG, "initAdMob")

        // One 10 s watchdog makes all ad statuses final. With storage capped at 7 s, polling ends
        // at most about 10 s after these timers start. appodealInterstitialStatus is not polled
        // and does not affect the wait.
        scopeIO.launch {
            // Start timer with freezing method
            Thread.sleep(appOpenAdDelay)
            Log.d(TAG, "initAppOpenAd: Timer")

            appOpenAdStatus = ManagerStatus.FAILED
            appodealInterstitialStatus = ManagerStatus.FAILED
            appodealInitializeStatus = ManagerStatus.FAILED
        }

        // Initialize AdMob
        AdMobManager.initialize(this) { }
    }

    /**
     * Load OpenAd, which used at app start.
     */
    private fun initAppOpenAd() {
        Log.d(TAG, "initAppOpenAd")

        val monetization = MonetizationManager
        // When no app-open ad is shown, the status is final at once and does not hold up startup.
        if (monetization.notShowAppOpenAds()) {
            appOpenAdStatus = ManagerStatus.FAILED
        } else {
            val started = System.currentTimeMillis()
            // LOAD is set before the listener and preload, so a loaded or failed callback always
            // comes after it.
            appOpenAdStatus = ManagerStatus.LOAD

            // Set listener which will be called when AppOpenAd is loaded or failed
            monetization.setListenerAppOpenAd({
                // The elapsed time is in milliseconds.
                Log.d(TAG, "open ad loaded: ${System.currentTimeMillis() - started}")
                appOpenAdStatus = ManagerStatus.LOADED
            }, {
                Log.d(TAG, "open ad failed: ${System.currentTimeMillis() - started}")
                appOpenAdStatus = ManagerStatus.FAILED
            }) {
            }

            // Load ad after set listener
            monetization.preLoadAppOpenAd()
        }
    }

    /**
     * Stops [updateTextTask] and opens MainActivity once every tracked manager
     * has finished loading or failed.
     */
    private fun onCompleteListener() {
        // Only storage, the app-open ad and Appodeal initialisation hold up startup.
        val statusList = arrayListOf(
            storageStatus,
            appOpenAdStatus,
            appodealInitializeStatus,
        )

        for (status in statusList) {
            // Any unfinished status leaves the task running, and the check repeats on the next
            // tick.
            if (status == ManagerStatus.NONE || status == ManagerStatus.LOAD) {
                return
            }
        }

        // The flag is set before removing callbacks so the repost done by the running task is also
        // ignored.
        updatesTextTaskStopped = true
        mainHandler.removeCallbacks(updateTextTask)

        openMainActivity()
    }

    /**
     * Open MainActivity after complete work.
     */
    private fun openMainActivity() {
        Log.d(TAG, "openMainActivity")
        val intent = Intent(this, MainActivity::class.java)

        // Extras are null when launched without any, for example from the launcher.
        val bundle = getIntent().extras
        if (bundle != null && bundle.containsKey("notification")) {
            Log.d(TAG, "notification")
            // The "notification" value is forwarded under the key "from".
            intent.putExtra("from", bundle.getString("notification"))
        }

        // binding must already be set. Every caller runs after setContentView in onCreate.
        binding.progressBar.visibility = View.GONE
        startActivity(intent)
    }
    //=====================================//

}

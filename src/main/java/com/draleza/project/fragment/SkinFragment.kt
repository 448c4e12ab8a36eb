/*
 * Shows one skin item in a 3D preview and walks the user through unlocking, downloading, importing
 * into Minecraft, deleting and liking it. setUpContent drives everything: it loads the item, binds
 * the GL view, and starts an async state chain. That chain reads the bought and downloaded tables
 * on an IO scope and then picks a button layout on the main scope: setStateToBuy,
 * setStateToDownload or setStateToImport. Each button click feeds back into that chain, through
 * coin purchase, rewarded ads or a file download. Shared mutable state (item, file, itemIsBought,
 * rewardedInterstitialAdIsViewed, localDownloads) is reset per item in initIntent, so the previous
 * and next buttons can swap items without recreating the fragment.
 */
package com.draleza.project.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.constants.AppConstants
import com.draleza.project.core.skinsRender.SkinGLSurfaceView
import com.draleza.project.core.skinsRender.SkinsRenderer
import com.draleza.project.data.ContentItemData
import com.draleza.project.databinding.FragmentSkinBinding
import com.draleza.project.db.DataBase
import com.draleza.project.db.StatsDB
import com.draleza.project.db.entity.ItemUsersStatEntity
import com.draleza.project.dialogs.NotificationDialog
import com.draleza.project.dialogs.PremiumDialog
import com.draleza.project.dialogs.ReceivedCoinsDialog
import com.draleza.project.dialogs.ReportDialog
import com.draleza.project.managers.BillingManager
import com.draleza.project.managers.CoinsManager
import com.draleza.project.managers.RemoteStorageManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.managers.firebase.FireBaseRemoteConfig
import com.draleza.project.monetization.MonetizationManager
import com.draleza.project.util.FileUtil
import com.draleza.project.util.InAppReviewsUtil
import com.draleza.project.util.MinecraftUtil
import com.draleza.project.util.NetworkUtil
import com.draleza.project.util.NumericalUtil
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.util.ScreenUtil
import com.draleza.project.util.SnackBarUtil
import com.draleza.project.util.ThemeUtil
import com.draleza.project.util.TimerUtil
import com.draleza.project.util.mcPackBuilder.McPackBuilder
import com.draleza.project.viewmodel.ContentListViewModel
import com.draleza.project.viewmodel.MyFilesViewModel

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Implements the ContentFragment callbacks (checkState, checkIsDownloaded, requestFile,
 * setStateTo*, onClick*) that the state chain calls into.
 */
class SkinFragment : BindingFragment<FragmentSkinBinding>(R.layout.fragment_skin),
    ContentFragment {

    private val TAG: String = SkinFragment::class.java.simpleName

    /**
     * onStop cancels the jobs running on this scope; later launches on it still run. The save and
     * delete helpers build a fresh scope each time and are not tied to it.
     */
    private val scopeIO = CoroutineScope(Dispatchers.IO)
    /**
     * Used to hop back to the main thread after IO work; onStop does not cancel it.
     */
    private val scopeMain = CoroutineScope(Dispatchers.Main)

    /**
     * Set by initIntent from either a passed item or the JSON argument; every other method reads
     * it, so initIntent must run first.
     */
    lateinit var item: ContentItemData

    /**
     * Assigned only after a successful download or re-fetch; onClickImportFile checks
     * isInitialized before using it.
     */
    lateinit var file: File

    private lateinit var renderer: SkinsRenderer
    private lateinit var glSurfaceView: SkinGLSurfaceView

    /**
     * Set true by a coin purchase or a bought-table hit; only initIntent resets it, when switching
     * items.
     */
    internal var itemIsBought = false
    internal var itemIsLiked = false
    /**
     * Serialises like toggles so fast repeated taps flip the flag and write the table one at a
     * time.
     */
    private val likeMutex = Mutex()
    /**
     * Set by the rewarded-ad callback; the 7-second timeout checks it to decide whether to report
     * an error.
     */
    internal var rewardedInterstitialAdIsViewed = false
    private var slimSkin = false
    /**
     * This device's own download count for the item, added on top of item.downloads when
     * displayed.
     */
    private var localDownloads = 0

    init {
        // Runs once per constructed instance, including instances the system recreates.
        ++PreferenceUtil.countOpenItems
    }

    /**
     * Flips the liked flag, then inserts or deletes the liked-table row and syncs the button. It
     * finally refreshes counts so the like total includes this user. If StatsDB has no instance,
     * the flag and button still change but nothing is stored.
     */
    private fun changeStatusLiked() = scopeIO.launch {
        likeMutex.withLock {
            itemIsLiked = !itemIsLiked

            val dao = StatsDB.getInstance()?.likedItemDao()
            if (itemIsLiked) {

                val likedItem = item.getLikedItemEntity(nameForDB = item.name, name = item.fileName + ".png")
                dao?.insert(likedItem)

                withContext(Dispatchers.Main) {
                    viewBinding.likeButton.isSelected = true
                    registerLikedEvent()
                }
            } else {
                dao?.deleteByNameAndCategory(item.name, item.category)
                withContext(Dispatchers.Main) { viewBinding.likeButton.isSelected = false }
            }

            withContext(Dispatchers.Main) { updateStats() }
        }
    }

    /**
     * First step of the state chain: a row in the bought table marks the item bought, then the
     * main scope decides between the downloaded check and the buy layout.
     */
    private fun checkIsBought() = scopeIO.launch {

        val dao = DataBase.getInstance()?.boughtItemDao()
        val hasBoughtItemInDB = dao?.findByName(item.name, item.category)

        scopeMain.launch {
            if (hasBoughtItemInDB != null) itemIsBought = true
            // Free items and premium users skip the purchase step and go straight to the downloaded check.
            if (item.price == 0 || itemIsBought || PreferenceUtil.isPremium) checkIsDownloaded() else setStateToBuy()
        }
    }

    /**
     * Restores the like button from the liked table; if StatsDB has no instance the button keeps
     * whatever state it had.
     */
    private fun checkLiked() = scopeIO.launch {

        val dao = StatsDB.getInstance()?.likedItemDao()
        dao?.let { likeItemDao ->
            val hasLikedItemInDB = likeItemDao.findByNameAndCategory(item.name, item.category)
            itemIsLiked = hasLikedItemInDB != null
            withContext(Dispatchers.Main) {
                viewBinding.likeButton.isSelected = itemIsLiked
                updateStats()
            }
        }
    }

    /**
     * Runs on its own scope, so it still completes after onStop cancels scopeIO jobs.
     */
    private fun deleteFromDownloadedListDB() {
        CoroutineScope(Dispatchers.IO).launch {
            val downloadItemEntity = item.getDownloadItemEntity(
                nameForDB = item.name,
                name = item.fileName + ".png",
            )
            DataBase.getInstance()?.downloadedItemDao()?.deleteByNameAndCategory(downloadItemEntity.name, item.category)
        }
    }

    private fun getNameForDB(): String {
        return "skin_" + item.category + "_" + item.name
    }

    private fun initAds() {
        MonetizationManager.showBanner(requireActivity(), viewBinding.bannerView)
    }

    /**
     * Resets the buttons to a loading state for the current item; the real layout is chosen later
     * by checkState.
     */
    private fun initButton() = with(viewBinding) {

        progress.visibility = View.VISIBLE
        deleteButton.visibility = View.GONE
        importButton.visibility = View.GONE

        // The report button sits in the activity toolbar; its listener reads item at click time,
        // so it always reports the item shown now.
        requireActivity().findViewById<ImageButton>(R.id.report_button).apply {
            visibility = View.VISIBLE
            setOnClickListener { activity?.let { a -> ReportDialog().onShow(a as AppCompatActivity, item) } }
        }

        mainButton.setOnClickListener { onClickDownloadFile() }

        deleteButton.setOnClickListener { onClickDeleteFile() }

        importButton.setOnClickListener { onClickImportFile() }

        nextButton.setOnClickListener { onClickNextButton(true) }
        previousButton.setOnClickListener { onClickNextButton(false) }

        likeButton.setOnClickListener { changeStatusLiked() }
    }

    private fun initGLSurfaceView() {

        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.white_void_image)
        // Masks uiMode to the night bits so only the night flag decides the renderer theme.
        val isDarkTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        // The view and renderer are bound once per view. Later calls from setUpContent reuse them
        // and only reload the skin. GLSurfaceView allows setRenderer only once per view, so a
        // renderer already attached is reused instead.
        if (!::glSurfaceView.isInitialized || glSurfaceView !== viewBinding.surfaceView) {
            glSurfaceView = viewBinding.surfaceView
            if (glSurfaceView.renderer != null) {
                renderer = glSurfaceView.renderer as SkinsRenderer
            } else {
                context?.let {
                    // The renderer starts with a plain placeholder bitmap; loadSkin swaps in the
                    // real skin once it arrives.
                    renderer = SkinsRenderer(it, bitmap, isDarkTheme)
                    glSurfaceView.setEGLContextClientVersion(2)
                    glSurfaceView.setRenderer(renderer)
                }
            }
        }
        loadSkin()
    }

    /**
     * With an item, clears the per-item unlock flags and local count before switching. With null,
     * the item is parsed from the JSON argument, which must be present or later reads of item
     * fail.
     */
    private fun initIntent(item: ContentItemData? = null) {
        item?.let {
            rewardedInterstitialAdIsViewed = false
            itemIsBought = false
            localDownloads = 0
            this@SkinFragment.item = it
        } ?: run {
            arguments?.getString(AppConstants.JSON_OBJECT_KEY)?.let {
                val json = JSONObject(it)
                this@SkinFragment.item = ContentItemData(json)
            }
        }
    }

    /**
     * Shows the loading view, then gives the ad 7 seconds. If rewardedInterstitialAdIsViewed is
     * still false when the timer fires, the view is reset and an error snackbar shown. On reward,
     * the view is reset before rewardedTask runs, so the task can replace the layout.
     */
    private fun initializeDisplayRewardedInterstitialAd(rewardedTask: () -> Unit,
                                                        setDefaultView: () -> Unit,
                                                        setLoadView: () -> Unit) {

        setLoadView.invoke()

        TimerUtil.nonBlockingTimer(7000L) {

            if (rewardedInterstitialAdIsViewed) return@nonBlockingTimer
            setDefaultView.invoke()
            SnackBarUtil.show(viewBinding.root, R.string.error, Snackbar.LENGTH_SHORT, false)
        }

        MonetizationManager.showRewardVideo(requireActivity(), {
            setDefaultView.invoke()
            rewardedTask.invoke()
        })
    }

    /**
     * Fetches the skin bitmap by link. The callback detects slim arms, resumes GL rendering, hides
     * the spinner and hands the bitmap to the renderer.
     */
    private fun loadSkin() {
        Log.d(TAG, "loadSkin")

        RemoteStorageManager.requestBitmap(item.fileLink) { bitmap ->

            // A transparent pixel at (55, 31) marks a slim-armed skin
            val pixel = bitmap?.getPixel(55, 31)
            // getPixel returns 0 only for fully transparent black; a null bitmap gives a null
            // pixel, so slimSkin stays false.
            slimSkin = pixel == 0

            glSurfaceView.onResume()

            viewBinding.progress.visibility = View.GONE
            renderer.isCustomSlim = slimSkin
            bitmap?.let { renderer.setBitmap(it) }
        }
    }

    /**
     * Checks run in order: downloaded file present, Minecraft installed, Minecraft not running.
     * Only then is a pack built and handed over.
     */
    private fun onClickImportFile() = with(viewBinding) {

        if (!this@SkinFragment::file.isInitialized) {
            SnackBarUtil.show(viewBinding.root, R.string.error, Snackbar.LENGTH_SHORT, false)
            return@with
        }

        if (!MinecraftUtil.isMinecraftInstalled(requireActivity())) {
            NotificationDialog().show(requireActivity().supportFragmentManager, R.string.error, R.string.minecraft_not_installed)
            return@with
        }

        context?.let { c ->

            if (MinecraftUtil.isMinecraftRunning(c)) {
                NotificationDialog().show(requireActivity().supportFragmentManager, R.string.error, R.string.minecraft_is_running)
                return@let
            }

            // For category "anime" and fileName "12" the pack name is "anime_skin12".
            val packName = item.category + "_skin" + item.fileName
            val pack = McPackBuilder.createPack(c, packName, file, slimSkin)

            // The pack must be exposed through FileProvider with the app's authority so Minecraft
            // can read it by content URI.
            val uri = FileProvider.getUriForFile(c, resources.getString(R.string.authorities), pack)

            // The import is recorded before Minecraft is launched, whether or not the import later
            // succeeds there.
            saveToImportedListDB()
            MinecraftUtil.importFile(c, uri)
        }
    }

    /**
     * Items opened from the downloaded list step through that list, others through the content
     * list; a null neighbour at either end leaves the screen as is.
     */
    private fun onClickNextButton(rightPosition: Boolean) {
        if (item.fromDownloadedCheck()) {
            val nextSkin = MyFilesViewModel.getInstance().getNextSkin(item, rightPosition)
            if (nextSkin != null) {
                setUpContent(nextSkin)
            }
        } else {
            val nextSkin = ContentListViewModel.getInstance().getNextSkin(item, rightPosition)
            if (nextSkin != null) {
                setUpContent(nextSkin)
            }
        }
    }

    internal fun registerLikedEvent() {
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent("click_like_button") {
                // item_name is category and name joined with no separator, e.g. "anime" + "Red"
                // gives "animeRed".
                param("item_name", item.category + item.name)
                param("item_category", item.type)
            }
        }
    }

    /**
     * If onStop cancels this job during the request, onFileDownloaded is never called and the
     * buttons stay as they were.
     */
    private fun requestAndSaveFile() = scopeIO.launch {
        val file = RemoteStorageManager.requestFile(item.fileLink)
        scopeMain.launch { onFileDownloaded(file) }
    }

    /**
     * Inserts only when no row exists for this name and category, so repeated downloads keep a
     * single row.
     */
    private fun saveToDownloadedListDB() {
        CoroutineScope(Dispatchers.IO).launch {

            val dao = DataBase.getInstance()?.downloadedItemDao()
            val result = dao?.findByNameAndCategory(item.name, item.category)

            if (result == null) {
                val downloadItemEntity = item.getDownloadItemEntity(
                    nameForDB = item.name,
                    name = item.fileName + ".png",
                )
                DataBase.getInstance()?.downloadedItemDao()?.insert(downloadItemEntity)
            }
        }
    }

    /**
     * Same lookup-then-insert pattern as the downloaded list, against the imported table.
     */
    private fun saveToImportedListDB() {
        CoroutineScope(Dispatchers.IO).launch {

            val dao = DataBase.getInstance()?.importedItemDao()
            val result = dao?.findByNameAndCategory(item.name, item.category)

            if (result == null) {
                val importItemEntity = item.getImportItemEntity(
                    nameForDB = item.name,
                    name = item.fileName + ".png",
                )
                DataBase.getInstance()?.importedItemDao()?.insert(importItemEntity)
            }
        }
    }

    /**
     * The dialog is returned even when no activity is attached, in which case it is configured but
     * never shown.
     */
    fun showReceivedCoinsDialog(
        coins: Int,
        resultTask: (() -> Unit)? = null,
        showKonfettiOnStart: Boolean = false,
        iconResId: Int? = null
    ): ReceivedCoinsDialog {

        return ReceivedCoinsDialog().apply {
            setCoinsReceived(coins)
            this@SkinFragment.activity?.let { a ->
                onShow(a.supportFragmentManager, "", resultTask, showKonfettiOnStart, iconResId)
            }
        }
    }

    /**
     * Read-modify-write of the per-item stat row keyed by category plus name, then the displayed
     * total is refreshed on the main thread.
     */
    private fun updateDownloadStats() {
        scopeIO.launch {

            val dao = StatsDB.getInstance()?.itemUsersStatDao()
            var itemUserStatEntity = dao?.findByName(item.category + item.name)

            if (itemUserStatEntity != null) {
                itemUserStatEntity.downloadsCount++
                dao?.update(itemUserStatEntity)

            } else {
                // A missing row gets a new entity for the same key; localDownloads is then read
                // from this new object.
                itemUserStatEntity = ItemUsersStatEntity(null, item.category + item.name, 0, 1)
                dao?.insert(itemUserStatEntity)
            }
            withContext(Dispatchers.Main) {
                // With item.downloads 1200 and a stored count of 3, the value passed for display
                // is 1203.
                localDownloads = itemUserStatEntity?.downloadsCount ?: 0
                viewBinding.downloadedText.text = NumericalUtil.abbreviationNumNotation(
                    item.downloads + localDownloads
                )
            }
        }
    }

    internal fun updateStats() {

        // The server count excludes this user's like, so one is added locally: 41 stored likes
        // show as 42 while liked.
        val likes = if (itemIsLiked) item.likes + 1 else item.likes

        viewBinding.downloadedText.text = NumericalUtil.abbreviationNumNotation(item.downloads + localDownloads)
        viewBinding.likedText.text = NumericalUtil.abbreviationNumNotation(likes)
    }

    /**
     * A downloaded-table row means the file was fetched before, so it is fetched again to reach
     * the import layout; no row leads to the download layout.
     */
    override fun checkIsDownloaded() {
        scopeIO.launch {

            val hasDownloadedItemInDB = DataBase.getInstance()
                ?.downloadedItemDao()
                ?.findByNameAndCategory(item.name, item.category)

            scopeMain.launch {
                if (hasDownloadedItemInDB != null) requestFile() else setStateToDownload()
            }
        }
    }

    /**
     * Starts the chain checkIsBought, then checkIsDownloaded, then requestFile, ending in the buy,
     * download or import layout.
     */
    override fun checkState() {
        checkIsBought()
    }

    fun getTAG(): String {
        return this.TAG
    }

    /**
     * With enough coins, the price is deducted and the item marked bought and stored. Otherwise a
     * billing failure listener is registered and the smallest coin pack covering the shortfall is
     * queried.
     */
    override fun onClickBuyItem(price: Int) {

        context?.let { FireBaseAnalyticsManager.sendEvent(it, "click_unlock_for_coins_button") }

        CoinsManager.apply {
            if (coins.value!!.toInt() >= price) {
                SnackBarUtil.show(viewBinding.root, R.string.successfully, Snackbar.LENGTH_SHORT, false)
                CoinsManager.removeCoins(price)
                itemIsBought = true
                setStateToDownload()
                saveToBoughtListDB()
            } else {

                BillingManager.getInstance().apply {

                    setOnFailedListener {
                        CoroutineScope(Dispatchers.Main).launch {

                            // After a completed purchase, price coins are credited, and the item
                            // unlocks only if the balance now covers the price.
                            if (BillingManager.getInstance().purchaseCompleted) {
                                CoinsManager.apply {

                                    addCoins(price)

                                    if (coins.value!!.toInt() >= price) {
                                        itemIsBought = true
                                        setStateToDownload()
                                        saveToBoughtListDB()
                                        SnackBarUtil.show(viewBinding.root, R.string.successfully, Snackbar.LENGTH_SHORT, false)
                                    }
                                }
                            } else {

                                SnackBarUtil.show(viewBinding.root, R.string.error, Snackbar.LENGTH_SHORT, false)
                            }
                        }
                        BillingManager.getInstance().purchaseCompleted = false
                    }

                    // Price 300 with a balance of 120 gives a shortfall of 180, which selects
                    // "500_coins".
                    val amount = price - coins.value!!.toInt()

                    // Smallest coin pack that covers the missing amount
                    val productId = when (amount) {
                        in 0..100 -> "100_coins"
                        in 101..500 -> "500_coins"
                        in 501..2000 -> "2000_coins"
                        in 2001..6000 -> "6000_coins"
                        in 6001..20000 -> "20000_coins"
                        in 20001..50000 -> "50000_coins"
                        else -> "100_coins"
                    }
                    BillingManager.getInstance().run { queryPurchase(requireActivity(), productId) }
                }
            }
        }
    }

    /**
     * Removes the cached file located by fileLink and the downloaded-table row, returning to the
     * download layout.
     */
    override fun onClickDeleteFile() {
        context?.let {
            FileUtil.getFileInAppCache(it, item.fileLink).delete()
            setStateToDownload()
            deleteFromDownloadedListDB()
            SnackBarUtil.show(viewBinding.root, R.string.successfully, Snackbar.LENGTH_SHORT, false)
        }
    }

    override fun onClickDownloadFile() {

        context?.let {

            // Paid and free items log different event names; only the paid event carries the
            // price.
            if (item.price != 0) {
                FirebaseAnalytics.getInstance(it).logEvent("downloaded_paid_content") {
                    param("item_name", item.category + item.name)
                    param("item_category", item.type)
                    param("price", item.price.toString())
                }
            } else {
                FirebaseAnalytics.getInstance(it).logEvent("downloaded_content") {
                    param("item_name", item.category + item.name)
                    param("item_category", item.type)
                }
            }
        }

        // Runs even when no context is attached, in which case only the analytics event is
        // skipped.
        requestAndSaveFile()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        context?.let {
            // Landscape or tablet screens lay the action buttons side by side; otherwise they
            // stack.
            if (ScreenUtil.isLandscape(it) || ScreenUtil.isTablet(it)) {
                viewBinding.completeButtonLayout.orientation = LinearLayout.HORIZONTAL
            } else {
                viewBinding.completeButtonLayout.orientation = LinearLayout.VERTICAL
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreate(savedInstanceState)
        super.onCreateView(inflater, container, savedInstanceState)

        FireBaseAnalyticsManager.sendEvent(requireContext(), "open_skin_activity")

        // The toolbar premium button appears only for non-premium users while in-app purchases are
        // enabled.
        if (!PreferenceUtil.isPremium && !FireBaseRemoteConfig.isInAppsOff) {
            requireActivity().findViewById<ImageView>(R.id.premium_button).apply {
                visibility = View.VISIBLE

                if (ThemeUtil.isNightMode(requireActivity())) {
                    Glide.with(viewBinding.root).load(R.drawable.toolbar_premium_dark).into(this)
                } else {
                    Glide.with(viewBinding.root).load(R.drawable.toolbar_premium_light).into(this)
                }

                setOnClickListener {
                    activity?.let {
                        FireBaseAnalyticsManager.sendEvent(it, "click_premium_item_screen_button")
                        // Captured before the dialog opens, so the button hides only when the user
                        // turned premium during this dialog.
                        val isPremium = PreferenceUtil.isPremium
                        PremiumDialog().onShow(it as AppCompatActivity, "click_get_it_now_item_screen_button") {
                            if (!isPremium && PreferenceUtil.isPremium) visibility = View.GONE
                        }
                    }
                }
            }
        }

        setUpViewForFragment()
        return viewBinding.root
    }

    /**
     * On success it stores the file and switches to import. It then records the download, bumps
     * the global download counter, may ask for a review, and updates stats. A null file only shows
     * an error.
     */
    override fun onFileDownloaded(file: File?): Unit = with(viewBinding) {

        file?.let {

            this@SkinFragment.file = it

            setStateToImport()

            saveToDownloadedListDB()

            ++PreferenceUtil.filesDownloaded

            activity?.let { a -> InAppReviewsUtil.show(a) }
            SnackBarUtil.show(viewBinding.root, R.string.successfully, Snackbar.LENGTH_SHORT, false)

            updateDownloadStats()

        } ?: run {
            SnackBarUtil.show(viewBinding.root, R.string.error, Snackbar.LENGTH_SHORT, false)
        }
    }

    override fun onPause() {
        super.onPause()
        // The surface may not be bound yet if the view was never set up, hence the guard.
        if (::glSurfaceView.isInitialized) glSurfaceView.onPause()
    }

    override fun onResume() {
        super.onResume()
        renderer.bitmapUpdated = true
        if (::glSurfaceView.isInitialized) glSurfaceView.onResume()

        context?.let {

            if (!NetworkUtil.isNetworkAvailable(it)) {
                NetworkUtil.showMessageIsNotConnected(viewBinding.root, requireActivity())
            }
            if (ScreenUtil.isLandscape(it) || ScreenUtil.isTablet(it)) {
                viewBinding.completeButtonLayout.orientation = LinearLayout.HORIZONTAL
            } else {
                viewBinding.completeButtonLayout.orientation = LinearLayout.VERTICAL
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels running jobs on scopeIO so late IO results don't touch the view; the main scope
        // and the one-off DB scopes are untouched.
        scopeIO.coroutineContext.cancelChildren()
        context?.let {
            FireBaseAnalyticsManager.sendEvent(it, "activity_is_closed", "activity_name", SkinFragment::class.java.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null makes initIntent read the item from the fragment arguments.
        setUpContent(null)
    }

    /**
     * Restores the import layout for an already downloaded item without the stats, review or
     * counter side effects of onFileDownloaded.
     */
    override fun requestFile() {
        scopeIO.launch {
            val file = RemoteStorageManager.requestFile(item.fileLink)
            scopeMain.launch {
                if (file != null) {
                    this@SkinFragment.file = file
                    setStateToImport()
                } else {
                    setStateToDownload()
                }
            }
        }
    }

    /**
     * Inserts without the existence check used by the downloaded and imported lists.
     */
    override fun saveToBoughtListDB() {
        CoroutineScope(Dispatchers.IO).launch {
            val boughtItemEntity = item.getBoughtItemEntity(
                nameForDB = item.name,
                name = item.fileName + ".png"
            )
            DataBase.getInstance()?.boughtItemDao()?.insert(boughtItemEntity)
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun setStateToBuy() = with(viewBinding) {

        deleteButton.visibility = View.GONE
        importButton.visibility = View.GONE

        if (CoinsManager.coins.value!!.toInt() < item.price) {

            additionalButton.visibility = View.VISIBLE
            additionalButton.text = resources.getString(R.string.watch_ads_to_open)

            context?.let {
                mainButton.run {
                    if (!FireBaseRemoteConfig.isInAppsOff) {

                        mainButton.text = resources.getString(R.string.open_for_coins, item.price)
                        mainButton.setOnClickListener { onClickBuyItem(item.price) }
                        orTextView.visibility = View.VISIBLE
                        visibility = View.VISIBLE

                    } else {
                        orTextView.visibility = View.GONE
                        visibility = View.GONE
                    }
                }
            }
        } else {
            additionalButton.visibility = View.GONE
            orTextView.visibility = View.GONE

            context?.let {
                mainButton.run {
                    visibility = View.VISIBLE
                    text = resources.getString(R.string.open_for_coins, item.price)
                    setOnClickListener { onClickBuyItem(item.price) }
                }
            }
        }

        additionalButton.setOnClickListener {
            context?.let { FireBaseAnalyticsManager.sendEvent(it, "click_watch_ad_to_unlock_button") }
            initializeDisplayRewardedInterstitialAd(
                {
                    rewardedInterstitialAdIsViewed = true
                    setStateToDownload()
                },
                { viewBinding.progressBarOverAdditionalButton.visibility = View.GONE },
                { viewBinding.progressBarOverAdditionalButton.visibility = View.VISIBLE }
            )
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun setStateToDownload(): Unit = with(viewBinding) {

        mainButton.visibility = View.VISIBLE
        deleteButton.visibility = View.GONE
        importButton.visibility = View.GONE
        additionalButton.visibility = View.GONE
        additionalButton.visibility = View.GONE
        orTextView.visibility = View.GONE

        if (itemIsBought || rewardedInterstitialAdIsViewed || PreferenceUtil.checkContentUnlock()) {

            mainButton.text = getString(R.string.download_btn)
            mainButton.setOnClickListener { onClickDownloadFile() }

        } else {

            context?.let { mainButton.text = getString(R.string.watchAdToOpen) }

            mainButton.setOnClickListener {
                context?.let { FireBaseAnalyticsManager.sendEvent(it, "click_watch_ad_to_unlock_button") }
                initializeDisplayRewardedInterstitialAd(
                    {
                        rewardedInterstitialAdIsViewed = true
                        setStateToDownload()
                    },
                    { viewBinding.progressBarOverMainButton.visibility = View.GONE },
                    { viewBinding.progressBarOverMainButton.visibility = View.VISIBLE }
                )
            }

            context?.let {

                // This unlock path charges a fixed 50 coins, independent of item.price.
                viewBinding.additionalButton.text = resources.getString(R.string.open_for_coins, 50)
                viewBinding.additionalButton.visibility = View.VISIBLE

                viewBinding.orTextView.visibility = View.VISIBLE

                viewBinding.additionalButton.setOnClickListener { onClickBuyItem(50) }
            }
        }
    }

    /**
     * Import layout: the download and unlock controls are hidden, and delete and import take their
     * place.
     */
    override fun setStateToImport() = with(viewBinding) {

        mainButton.visibility = View.GONE
        progressBarOverMainButton.visibility = View.GONE
        deleteButton.visibility = View.VISIBLE
        importButton.visibility = View.VISIBLE
        additionalButton.visibility = View.GONE
        orTextView.visibility = View.GONE

        deleteButton.setOnClickListener { onClickDeleteFile() }

        importButton.setOnClickListener { onClickImportFile() }
    }

    /**
     * The order matters: initIntent sets item, which the GL load, buttons, state chain, like check
     * and stats all read. initButton shows the spinner before checkState replaces the layout
     * asynchronously.
     */
    override fun setUpContent(itemData: ContentItemData?) {

        initIntent(itemData)
        initGLSurfaceView()
        initButton()
        checkState()
        checkLiked()
        updateStats()
        initAds()
    }

    /**
     * Hides list-only toolbar controls and shows the report and coin views. The cast requires the
     * host to be MainActivity.
     */
    override fun setUpViewForFragment() {
        activity?.apply {
            findViewById<View>(R.id.category_menu_layout).visibility = View.GONE
            findViewById<View>(R.id.sort_button).visibility = View.GONE
            findViewById<View>(R.id.search_button).visibility = View.GONE
            findViewById<View>(R.id.report_button).visibility = View.VISIBLE
            findViewById<View>(R.id.coins_layout)?.visibility = View.VISIBLE
            findViewById<View>(R.id.search_view)?.visibility = View.GONE
            (this as MainActivity).apply {
                showBottomNavigationBar(false)
                showBannerView(false)
                expandAppBar()
            }
        }
    }
}

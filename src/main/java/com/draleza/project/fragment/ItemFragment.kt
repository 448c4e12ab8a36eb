/*
 * Shows one content item's detail screen and runs its unlock, download and import flow. The item
 * arrives as a JSON string in the fragment arguments, and onCreateView parses it before anything
 * else reads it. setUpContent then fills in the images, stats, description, native ad, related
 * items and offers. checkState reads the bought-items table and hands the row to
 * checkBoughtResult; the setStateTo methods switch the button area and point each button at the
 * next step. Database and network work runs on scopeIO, and results return to the main thread
 * through scopeMain or withContext. Because of that, itemIsLiked, file and localDownloads are
 * written and read from different threads.
 */
package com.draleza.project.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.draleza.project.App
import com.draleza.project.R
import com.draleza.project.activity.MainActivity
import com.draleza.project.adapter.RecyclerViewAdapter
import com.draleza.project.adapter.SliderItemAdapter
import com.draleza.project.constants.AppConstants
import com.draleza.project.data.ContentItemData
import com.draleza.project.databinding.FragmentItemBinding
import com.draleza.project.db.DataBase
import com.draleza.project.db.StatsDB
import com.draleza.project.db.entity.ItemUsersStatEntity
import com.draleza.project.decorators.BaseDecoration
import com.draleza.project.decorators.GridItemDecoration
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
import com.draleza.project.util.RecyclerViewUtil
import com.draleza.project.util.ScreenUtil
import com.draleza.project.util.SnackBarUtil
import com.draleza.project.util.ThemeUtil
import com.draleza.project.util.TimerUtil
import com.draleza.project.viewmodel.ContentListViewModel
import com.draleza.project.viewmodel.ItemActivityViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.random.Random
import org.json.JSONObject

/**
 * Open so subclasses can override the bought and ad-viewed flags, onClickImportFile and loadFile.
 */
open class ItemFragment : BindingFragment<FragmentItemBinding>(R.layout.fragment_item), ContentFragment {

    /**
     * Runs once per constructed instance. A fragment that the fragment manager recreates therefore
     * adds another count.
     */
    init {
        PreferenceUtil.countOpenItems += 1
    }

    val TAG: String = ItemFragment::class.java.simpleName

    /**
     * Set true in onStart and false in onStop.
     */
    private var isActive: Boolean = false

    /**
     * Assigned only in onCreateView, when the arguments carry JSON_OBJECT_KEY. Reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var item: ContentItemData

    private lateinit var viewModel: ContentListViewModel
    private lateinit var activityViewModel: ItemActivityViewModel

    /**
     * Replaced on every setUpContent call, so a configuration change gets an adapter built with
     * the new column count.
     */
    lateinit var relatedAdapter: RecyclerViewAdapter
    lateinit var verticalDecoration: BaseDecoration

    /**
     * When true, updateStats shows the server like count plus one. It is written on the IO
     * dispatcher in checkLiked and changeStatusLiked and read on the main thread.
     */
    var itemIsLiked: Boolean = false
    /**
     * Serialises like toggles, so two quick taps give two ordered flips, each with a matching
     * database insert or delete.
     */
    private val likeMutex = Mutex()
    /**
     * Set by a successful coin purchase. Together with rewardedInterstitialAdIsViewed, it makes
     * setStateToDownload show the real download button instead of the unlock options.
     */
    open var itemIsBought: Boolean = false
    open var rewardedInterstitialAdIsViewed: Boolean = false

    /**
     * Set by requestFile, onFileDownloaded or loadFile once a file is available. onClickImportFile
     * checks isInitialized before using it.
     */
    lateinit var file: File

    /**
     * These scopes are not tied to the view lifecycle. scopeIO's jobs are cancelled in onStop and
     * the scope itself in onDestroy, and scopeMain is never cancelled here.
     */
    protected val scopeIO = CoroutineScope(Dispatchers.IO)
    val scopeMain = CoroutineScope(Dispatchers.Main)

    var start: Long = 0
    var end: Long = 0

    /** This device's downloads of the item, this one included, as updateDownloadStats recorded them; added to the server count. */
    private var localDownloads = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        super.onCreateView(inflater, container, savedInstanceState)

        Log.d(TAG, "onCreate()")

        // If the arguments or the key are missing, item stays unassigned and the versionArray loop
        // below throws.
        arguments?.let { bundle ->
            bundle.getString(AppConstants.JSON_OBJECT_KEY)?.let {
                val obj = JSONObject(it)
                item = ContentItemData(obj)
            }
        }

        // The report button's listener reads item only when tapped, but item must be assigned
        // before then.
        setUpToolBar()

        for (v in item.versionArray) {
            Log.d(TAG, "onCreate: Version List $v")
        }

        context?.let { context ->
            FireBaseAnalyticsManager.sendEvent(context, "open_item_activity", "item_name", item.name)
        }

        // Set up views for this fragment
        setUpViewForFragment()

        return viewBinding.root
    }

    /**
     * setUpContent runs here rather than in onCreateView because it observes LiveData with
     * viewLifecycleOwner, which exists only after onCreateView returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up content for this fragment
        setUpContent(item)
    }

    /**
     * Hides the list-screen controls on the host activity and shows the item-screen ones. The
     * activity must be a MainActivity, or the cast throws ClassCastException. The four lookups
     * without ?. require category_menu_layout, sort_button, search_button and report_button to
     * exist in the host layout.
     */
    override fun setUpViewForFragment() {
        activity?.let { activity ->

            activity.findViewById<View>(R.id.category_menu_layout).visibility = View.GONE
            activity.findViewById<View>(R.id.sort_button).visibility = View.GONE
            activity.findViewById<View>(R.id.search_button).visibility = View.GONE
            activity.findViewById<View>(R.id.report_button).visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.coins_layout)?.visibility = View.VISIBLE
            activity.findViewById<View>(R.id.back_button)?.visibility = View.VISIBLE
            activity.findViewById<View>(R.id.search_view)?.visibility = View.GONE

            (activity as MainActivity).apply {
                showBottomNavigationBar(false)
                showBannerView(false)
                expandAppBar()
            }
        }
    }

    /**
     * Rebuilds all content, including the adapters and the description observer, and then picks
     * the button orientation. A phone in portrait gets vertical. Any other screen gets vertical
     * when in-app purchases are off, and horizontal otherwise.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUpContent(item)

        if (!ScreenUtil.isLandscape(requireContext()) && !ScreenUtil.isTablet(requireContext())) {
            viewBinding.mainButtonLayout.orientation = LinearLayout.VERTICAL
        } else if (FireBaseRemoteConfig.isInAppsOff) {
            viewBinding.mainButtonLayout.orientation = LinearLayout.VERTICAL
        } else {
            viewBinding.mainButtonLayout.orientation = LinearLayout.HORIZONTAL
        }
    }

    /**
     * Reads everything from item; the itemData argument is not used in this body.
     */
    override fun setUpContent(itemData: ContentItemData?) {
        setMainImageParams()

        // Starts with the single image visible. The slider replaces it only if getImageLinks, run
        // off the main thread, returns at least one link.
        viewBinding.imageSlider.visibility = View.GONE
        viewBinding.imageView.visibility = View.VISIBLE

        RemoteStorageManager.loadImage(item.imageLink, viewBinding.imageView)

        scopeIO.launch {
            val imageLinks = item.getImageLinks()
            // Views may only be touched on the main thread, so the result is applied after
            // switching to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                if(imageLinks.isNotEmpty()) {
                    viewBinding.imageSlider.visibility = View.VISIBLE
                    viewBinding.imageView.visibility = View.GONE
                    viewBinding.imageSlider.setSliderAdapter(SliderItemAdapter(requireContext(), imageLinks))
                    viewBinding.imageSlider.startAutoCycle()
                }
            }
        }

        viewBinding.likeButton.alpha = 0.8f
        viewBinding.likeButton.setOnClickListener {
            changeStatusLiked()
        }

        // updateStats runs at once with whatever itemIsLiked holds. checkLiked calls it again
        // after the liked table answers, which corrects the like count.
        checkState()
        checkLiked()
        updateStats()

        viewBinding.loadingProgressLayout.visibility = View.GONE

        // The view model is scoped to the activity. The observer is bound to the view lifecycle,
        // so it stops delivering once this view is destroyed.
        activityViewModel = ItemActivityViewModel[requireActivity()]
        activityViewModel.getDescription(requireContext(), item)
            .observe(viewLifecycleOwner) {
                viewBinding.descriptionSubTextView.text = it
            }

        // Buildings and packs show no version. If fileVersion is empty, the label is built from
        // the last entry of versionArray: an array ending in "20" gives "1.20+", and an empty
        // array gives "-".
        if (item.type != "buildings" && item.type != "packs") {
            var version = item.fileVersion
            if (version == "") {
                version = if (item.versionArray.isNotEmpty()) "1.${item.versionArray.last()}+"
                else "-"
            }
            viewBinding.versionText.text = version
            viewBinding.versionText.visibility = View.VISIBLE
            viewBinding.versionImage.visibility = View.VISIBLE
        } else {
            viewBinding.versionText.visibility = View.GONE
            viewBinding.versionImage.visibility = View.GONE
        }

        // Buildings, packs and servers hide the weight. Other types show it only when the
        // formatted string is non-empty; otherwise the views keep the visibility they already
        // have.
        if ((item.type != "buildings" && item.type != "packs" && item.type != "servers")) {
            if (item.fileWeightFormattedString != "") {
                viewBinding.weightText.text = item.fileWeightFormattedString
                viewBinding.weightText.visibility = View.VISIBLE
                viewBinding.weightImage.visibility = View.VISIBLE
            }
        } else {
            viewBinding.weightText.visibility = View.GONE
            viewBinding.weightImage.visibility = View.GONE
        }

        MonetizationManager.showNative(requireActivity(), viewBinding.layoutNativeAd)

        // Best items draw related content from the "best" list rather than from their own type.
        val type = if (item.isBest) "best" else item.type
        val space = App.context.resources.getDimensionPixelOffset(R.dimen.small_spacing)
        val columnCount = ScreenUtil.getColumnCount(1, requireContext())

        // The click callback on related items only sends an analytics event here.
        relatedAdapter = RecyclerViewAdapter { data ->
            context?.let { context ->
                FireBaseAnalyticsManager.sendEvent(context, "open_similar_item_activity")
            }
        }

        // The premium toolbar button appears only for non-premium users, and only while in-app
        // purchases are enabled by remote config.
        if (!PreferenceUtil.isPremium && !FireBaseRemoteConfig.isInAppsOff) {
            val view = requireActivity().findViewById<ImageView>(R.id.premium_button)
            view.visibility = View.VISIBLE

            if (ThemeUtil.isNightMode(requireActivity())) {
                Glide.with(viewBinding.root).load(R.drawable.toolbar_premium_dark).into(view)
            } else {
                Glide.with(viewBinding.root).load(R.drawable.toolbar_premium_light).into(view)
            }

            view.setOnClickListener {
                context?.let { context ->
                    FireBaseAnalyticsManager.sendEvent(context, "click_premium_item_screen_button")
                }
                // Captured before the dialog opens, so the dialog callback can tell that the user
                // went from non-premium to premium during it.
                val premium = PreferenceUtil.isPremium
                val dialog = PremiumDialog()
                if (activity != null) {
                    dialog.onShow(
                        requireActivity() as AppCompatActivity,
                        "click_get_it_now_item_screen_button"
                    ) {
                        // Hide the premium button once the purchase went through
                        if (!premium && PreferenceUtil.isPremium) {
                            view.visibility = View.GONE
                        }
                    }
                }
            }
        }

        viewBinding.relatedViewLayout.relatedRecyclerView.apply {
            relatedAdapter.setRecyclerView(this)
        }

        verticalDecoration = GridItemDecoration().apply {
            setSpacing(space)
            setSpanCount(columnCount)
        }

        relatedAdapter.setViewType(RecyclerViewAdapter.ITEM_CONTENT_GRID_VIEW)
        relatedAdapter.layoutManager = RecyclerViewUtil.getGridLayoutManager(columnCount)

        // Two separate list requests. The offers list goes to onUpdateOffers and the list for this
        // item's type goes to onUpdateRelated; each filters on scopeIO.
        viewModel = ContentListViewModel.instance
        viewModel.getItemDataList(requireActivity(),"offers") {
            onUpdateOffers(it)
        }

        viewModel.getItemDataList(requireActivity(), type) {
            onUpdateRelated(it)
        }

    }

    /**
     * setLoadView runs first. On reward, setDefaultView runs before rewardedTask, so the state set
     * by rewardedTask is the one left showing. In the callers, rewardedTask sets
     * rewardedInterstitialAdIsViewed, which also stops the 7-second timer from resetting the view
     * later.
     */
    fun initializeDisplayRewardedInterstitialAd(
        rewardedTask: () -> Unit,
        setDefaultView: () -> Unit,
        setLoadView: () -> Unit,
        adViewingNotCompleteListener: () -> Unit
    ) {
        setLoadView()

        // Restore the default view if the ad has not been watched in time
        TimerUtil.nonBlockingTimer(7000L) {
            if (!rewardedInterstitialAdIsViewed) {
                setDefaultView()
            }
        }

        // The unnamed lambda is the reward callback. adViewingNotCompleteListener is passed
        // through for an ad that was not watched to the end.
        MonetizationManager.showRewardVideo(
            requireActivity(),
            {
                setDefaultView()
                rewardedTask()
            },
            adViewingNotCompleteListener = {
                adViewingNotCompleteListener()
            }
        )
    }

    /**
     * With enough coins, it deducts the price, marks the item bought, switches to the download
     * state and stores the purchase. Otherwise it buys the smallest coin pack that covers the
     * shortfall. For example, price 300 with 120 coins gives a delta of 180, which selects
     * "500_coins". A delta above 50000 falls back to "100_coins". The coins LiveData must already
     * hold a value, or !! throws.
     */
    override fun onClickBuyItem(price: Int) {
        context?.let { context ->
            FireBaseAnalyticsManager.sendEvent(context, "click_unlock_for_coins_button")
        }

        if (CoinsManager.coins.value!! >= price) {

            SnackBarUtil.show(viewBinding.root, R.string.successfully, Snackbar.LENGTH_SHORT, false)

            CoinsManager.removeCoins(price)
            itemIsBought = true

            setStateToDownload()
            saveToBoughtListDB()
        } else {

            // Registered before queryPurchase so the listener is in place when the purchase result
            // comes back.
            BillingManager.instance.setOnFailedListener(NotEnoughCoinsAction(price, this))

            // Always at least 1 here, because the affordable case was handled above.
            val priceDelta = price - CoinsManager.coins.value!!

            val sku = when (priceDelta) {
                in 0..100 -> "100_coins"
                in 101..500 -> "500_coins"
                in 501..2000 -> "2000_coins"
                in 2001..6000 -> "6000_coins"
                in 6001..20000 -> "20000_coins"
                in 20001..50000 -> "50000_coins"
                else -> "100_coins"
            }

            BillingManager.instance.queryPurchase(requireActivity(), sku)
        }
    }

    /**
     * The cached file is deleted synchronously and the downloaded-list row asynchronously. If the
     * fragment has no context, the file stays but the row and the button state still reset.
     * loadFile also calls this when the stored file cannot be obtained.
     */
    override fun onClickDeleteFile() {

        context?.let { context ->
            FireBaseAnalyticsManager.sendEvent(context, "click_delete_button")
            FileUtil.getFileInAppCache(context, item.fileLink).delete()
        }

        deleteFromDownloadedListDB()
        setStateToDownload()

        SnackBarUtil.show(viewBinding.root, R.string.successfully, Snackbar.LENGTH_SHORT, false)
    }

    /**
     * Paid and free downloads are logged under different event names, and only paid ones include
     * the price; both then go through requestFile.
     */
    override fun onClickDownloadFile() {

        if (item.price != 0) {
            context?.let { context ->
                FirebaseAnalytics.getInstance(context).logEvent("downloaded_paid_content") {
                    param("item_name", item.name)
                    param("item_category", item.type)
                    param("price", item.price.toString())
                }
            }
        } else {
            context?.let { context ->
                FirebaseAnalytics.getInstance(context).logEvent("downloaded_content") {
                    param("item_name", item.name)
                    param("item_category", item.type)
                }
            }
        }

        requestFile()
    }

    /**
     * Servers have no downloaded file. The link itself is handed to MinecraftUtil.importServer.
     */
    private fun onClickImportServer() {
        context?.let { context ->
            MinecraftUtil.importServer(context, item.fileLink)
        }
    }

    /**
     * Guards against importing before any download has set file. It then checks, in order, that
     * Minecraft is installed and not running. Only after both pass does it record the import and
     * pass a content URI to MinecraftUtil.importFile.
     */
    protected open fun onClickImportFile() {

        if (!this::file.isInitialized) {
            SnackBarUtil.show(viewBinding.root, R.string.error, Snackbar.LENGTH_SHORT, false)
            return
        }

        context?.let { context ->

            Log.d(TAG, "onClickImportFile: Exist: ${file.exists()}, Path: ${file.path}")

            FireBaseAnalyticsManager.sendEvent(context, "click_import_button")

            if (!MinecraftUtil.isMinecraftInstalled(requireActivity())) {
                NotificationDialog().show(requireActivity().supportFragmentManager, R.string.error, R.string.minecraft_not_installed)
            } else if (MinecraftUtil.isMinecraftRunning(context)) {
                NotificationDialog().show(requireActivity().supportFragmentManager, R.string.error, R.string.minecraft_is_running)

            } else {
                // Recorded before importFile is called, so the row exists whatever importFile then
                // does. The check-then-insert in saveToImportedListDB keeps repeated imports from
                // adding duplicate rows.
                saveToImportedListDB()

                // The authority comes from R.string.authorities and must match the FileProvider
                // declared for the app. FileProvider throws IllegalArgumentException for a file
                // outside its configured paths.
                val uri = FileProvider.getUriForFile(
                    context,
                    resources.getString(R.string.authorities),
                    file
                )

                MinecraftUtil.importFile(context, uri)
            }
        }

    }

    /**
     * Bumps the per-item local download count and the global counter, may ask for a review, then
     * records the item as downloaded.
     */
    private fun onCompleteDownload() {
        updateDownloadStats()
        PreferenceUtil.filesDownloaded += 1
        reviewDialogAfterDownload()
        saveToDownloadedListDB()
        SnackBarUtil.show(viewBinding.root, R.string.successfully, Snackbar.LENGTH_SHORT, false)
    }

    /**
     * Same layout as the import state, but the import button imports a server instead of a file.
     */
    private fun setStateToServer() {
        viewBinding.mainButtonLayout.visibility = View.GONE
        viewBinding.loadingProgressLayout.visibility = View.GONE

        viewBinding.completeButtonLayout.visibility = View.VISIBLE
        viewBinding.additionalButton.visibility = View.GONE
        viewBinding.additionalButtonLayout.visibility = View.GONE

        viewBinding.orTextView.visibility = View.GONE

        viewBinding.deleteButton.setOnClickListener {
            onClickDeleteFile()
        }

        viewBinding.importButton.setOnClickListener {
            onClickImportServer()
        }
    }

    /**
     * If coins fall short of the price, the watch-ad button is shown. The coins button is added
     * only when in-app purchases are on, since tapping it then leads to a coin purchase. If coins
     * cover the price, only the coins button shows. Example: price 200 with 150 coins shows the ad
     * button plus, with in-apps on, the coins button.
     */
    @SuppressLint("StringFormatMatches")
    override fun setStateToBuy() {
        viewBinding.imageLayout.visibility = View.VISIBLE
        viewBinding.mainButtonLayout.visibility = View.VISIBLE
        viewBinding.completeButtonLayout.visibility = View.GONE

        if (CoinsManager.coins.value!! < item.price) {
            viewBinding.additionalButton.visibility = View.VISIBLE
            viewBinding.additionalButtonLayout.visibility = View.VISIBLE

            context?.let {
                if(!FireBaseRemoteConfig.isInAppsOff) {
                    viewBinding.mainButton.visibility = View.VISIBLE
                    viewBinding.mainButton.text = resources.getString(R.string.open_for_coins, item.price)
                    viewBinding.mainButton.setOnClickListener {
                        onClickBuyItem(item.price)
                    }

                    viewBinding.orTextView.visibility = View.VISIBLE
                }

                viewBinding.additionalButton.text = resources.getString(R.string.watch_ads_to_open)
            }
        } else {
            viewBinding.additionalButton.visibility = View.GONE
            viewBinding.additionalButtonLayout.visibility = View.GONE

            viewBinding.orTextView.visibility = View.GONE

            context?.let {
                viewBinding.mainButton.visibility = View.VISIBLE
                viewBinding.mainButton.text = resources.getString(R.string.open_for_coins, item.price)
                viewBinding.mainButton.setOnClickListener {
                    onClickBuyItem(item.price)
                }
            }
        }

        // Set in both branches. A reward sets the ad flag and opens the download state. Timeout
        // and an unfinished ad both go back to the buy state. While loading, the buttons are
        // swapped for the progress layout.
        viewBinding.additionalButton.setOnClickListener {
            context?.let {context ->
                FireBaseAnalyticsManager.sendEvent(context, "click_watch_ad_to_unlock_button")
            }

            initializeDisplayRewardedInterstitialAd(
                {
                    rewardedInterstitialAdIsViewed = true
                    setStateToDownload()
                },
                {
                    setStateToBuy()
                },
                {
                    viewBinding.mainButtonLayout.visibility = View.GONE
                    viewBinding.loadingProgressLayout.visibility = View.VISIBLE
                },
                {
                    setStateToBuy()
                }
            )
        }
    }

    /**
     * A non-server item stays locked while it is not bought, no ad has been watched and
     * checkContentUnlock returns false. In that case the main button offers an ad and the extra
     * button offers a fixed 50-coin unlock. Buying for 50 goes through onClickBuyItem, which sets
     * itemIsBought, so the next call shows the download button.
     */
    @SuppressLint("StringFormatMatches")
    override fun setStateToDownload() {
        viewBinding.imageLayout.visibility = View.VISIBLE
        viewBinding.mainButtonLayout.visibility = View.VISIBLE
        viewBinding.mainButton.visibility = View.VISIBLE

        viewBinding.completeButtonLayout.visibility = View.GONE
        viewBinding.additionalButton.visibility = View.GONE
        viewBinding.additionalButtonLayout.visibility = View.GONE
        viewBinding.loadingProgressLayout.visibility = View.GONE

        viewBinding.orTextView.visibility = View.GONE

        if (item.type != "servers" && !itemIsBought && !rewardedInterstitialAdIsViewed && !PreferenceUtil.checkContentUnlock()) {
            viewBinding.mainButton.text = getString(R.string.watchAdToOpen)
            viewBinding.mainButton.setOnClickListener {
                context?.let {context ->
                    FireBaseAnalyticsManager.sendEvent(context, "click_watch_ad_to_unlock_button")
                }

                initializeDisplayRewardedInterstitialAd(
                    {
                        rewardedInterstitialAdIsViewed = true
                        setStateToDownload()
                    },
                    {
                        setStateToDownload()
                    },
                    {
                        viewBinding.mainButtonLayout.visibility = View.GONE
                        viewBinding.loadingProgressLayout.visibility = View.VISIBLE
                    },
                    {
                        setStateToDownload()
                    }
                )
            }
            viewBinding.additionalButton.text = resources.getString(R.string.open_for_coins, 50)
            viewBinding.additionalButton.visibility = View.VISIBLE
            viewBinding.additionalButtonLayout.visibility = View.VISIBLE
            viewBinding.orTextView.visibility = View.VISIBLE

            viewBinding.additionalButton.setOnClickListener {
                onClickBuyItem(50)
            }
        } else {
            viewBinding.mainButton.text = getString(R.string.download_btn)
            viewBinding.mainButton.setOnClickListener {
                onClickDownloadFile()
            }
        }
    }

    /**
     * Shown once a file is on hand. Delete returns the screen to the download state, and import
     * hands the file to Minecraft.
     */
    override fun setStateToImport() {
        viewBinding.mainButtonLayout.visibility = View.GONE
        viewBinding.loadingProgressLayout.visibility = View.GONE

        viewBinding.completeButtonLayout.visibility = View.VISIBLE
        viewBinding.additionalButton.visibility = View.GONE
        viewBinding.additionalButtonLayout.visibility = View.GONE

        viewBinding.orTextView.visibility = View.GONE

        viewBinding.deleteButton.setOnClickListener {
            onClickDeleteFile()
        }

        viewBinding.importButton.setOnClickListener {
            onClickImportFile()
        }
    }

    override fun checkState() {
        checkIsBought()
    }

    /**
     * Servers skip the download: they switch straight to the server state and count as a completed
     * download. Other types download on scopeIO with progress reporting. A non-null file leads to
     * the import state, and null restores the main buttons.
     */
    override fun requestFile() {
        viewBinding.loadingProgressLayout.visibility = View.VISIBLE
        viewBinding.mainButtonLayout.visibility = View.GONE

        if (item.type == "servers") {
            setStateToServer()
            onCompleteDownload()
        } else {
            Log.d(TAG, "requestFile: ${item.fileLink}")
            scopeIO.launch {
                val obj = RemoteStorageManager.requestFile(item.fileLink, { onUpdateProgress(it) })
                // The result is posted through scopeMain, which onStop does not cancel. Once
                // posted, the UI update runs even if the fragment has stopped.
                scopeMain.launch {
                    if (obj != null) {
                        file = obj
                        setStateToImport()
                        onCompleteDownload()
                    } else {
                        viewBinding.loadingProgressLayout.visibility = View.GONE
                        viewBinding.mainButtonLayout.visibility = View.VISIBLE
                    }
                }
            }.invokeOnCompletion { cause ->
                // A download cancelled by onStop restores the main buttons too.
                if (cause != null) scopeMain.launch {
                    viewBinding.loadingProgressLayout.visibility = View.GONE
                    viewBinding.mainButtonLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Looks up the row by name and category. result is null when no row exists or the database
     * instance is null; either way it is passed on to checkBoughtResult on the main thread.
     */
    private fun checkIsBought() {
        scopeIO.launch {

            val result = DataBase.instance?.boughtItemDao()?.findByName(
                item.name,
                item.category
            )

            scopeMain.launch {
                checkBoughtResult(result)
            }
        }
    }

    /**
     * Same pattern as checkIsBought, against the downloaded-items table, with the row passed to
     * checkDownloadedResult.
     */
    override fun checkIsDownloaded() {
        scopeIO.launch {

            val result = DataBase.instance?.downloadedItemDao()?.findByNameAndCategory(
                item.name,
                item.category
            )

            scopeMain.launch {
                checkDownloadedResult(result)
            }
        }
    }

    /**
     * Uses a fresh scope rather than scopeIO, so the cancellation in onStop and onDestroy does not
     * cut the write short.
     */
    override fun saveToBoughtListDB() {
        CoroutineScope(Dispatchers.IO).launch {
            val entity = item.getBoughtItemEntity()
            DataBase.instance?.boughtItemDao()?.insert(entity)
        }
    }

    /**
     * Inserts only when no row with this name and category exists, so repeated imports keep a
     * single row.
     */
    protected fun saveToImportedListDB() {
        CoroutineScope(Dispatchers.IO).launch {
            val result = DataBase.instance?.importedItemDao()?.findByNameAndCategory(
                item.name,
                item.category
            )
            if (result == null) {
                val entity = item.getImportItemEntity()
                DataBase.instance?.importedItemDao()?.insert(entity)
            }
        }
    }

    /**
     * Same duplicate check as the imported list. Downloading the same item twice leaves a single
     * row.
     */
    private fun saveToDownloadedListDB() {
        CoroutineScope(Dispatchers.IO).launch {
            val result = DataBase.instance?.downloadedItemDao()?.findByNameAndCategory(
                item.name,
                item.category
            )
            if (result == null) {
                val entity = item.getDownloadItemEntity()
                DataBase.instance?.downloadedItemDao()?.insert(entity)
            }
        }
    }

    /**
     * Builds a download entity only to take its name; the row is matched on that name and
     * item.category.
     */
    private fun deleteFromDownloadedListDB() {
        CoroutineScope(Dispatchers.IO).launch {
            val entity = item.getDownloadItemEntity()
            DataBase.instance?.downloadedItemDao()?.deleteByNameAndCategory(entity.name, item.category)
        }
    }

    /**
     * Example: 41 server likes plus this device's like gives 42. 1200 server downloads plus one
     * local download gives 1201, which is then abbreviated.
     */
    fun updateStats() {
        var converList = item.likes

        if (itemIsLiked) {
            converList += 1
        }

        viewBinding.downloadedText.text = NumericalUtil.abbreviationNumNotation(item.downloads + localDownloads)
        viewBinding.likedText.text = NumericalUtil.abbreviationNumNotation(converList)
    }

    /**
     * If StatsDB or its DAO is unavailable, nothing is updated and itemIsLiked keeps its current
     * value.
     */
    private fun checkLiked() {
        scopeIO.launch {
            val dao = StatsDB.getInstance()?.likedItemDao()
            dao?.let {
                itemIsLiked = it.findByNameAndCategory(item.name, item.category) != null

                withContext(Dispatchers.Main) {
                    if (itemIsLiked) {
                        viewBinding.likeButton.setImageResource(R.drawable.ic_liked_border)
                    } else {
                        viewBinding.likeButton.setImageResource(R.drawable.ic_like_border)
                    }
                    updateStats()
                }
            }
        }
    }

    /**
     * The flag is flipped first, and the insert or delete follows that new value. The like event
     * is logged only on a like, not on an unlike. The mutex keeps a second tap from starting until
     * this one has written and refreshed the UI.
     */
    private fun changeStatusLiked() {
        scopeIO.launch {
            likeMutex.withLock {
                itemIsLiked = !itemIsLiked
                val dao = StatsDB.getInstance()?.likedItemDao()

                if (itemIsLiked) {
                    val entity = item.getLikedItemEntity()
                    dao?.insert(entity)
                    withContext(Dispatchers.Main) {
                        viewBinding.likeButton.setImageResource(R.drawable.ic_liked_border)
                        registerLikedEvent()
                    }
                } else {
                    dao?.deleteByNameAndCategory(item.name, item.category)
                    withContext(Dispatchers.Main) {
                        viewBinding.likeButton.setImageResource(R.drawable.ic_like_border)
                    }
                }

                withContext(Dispatchers.Main) {
                    updateStats()
                }
            }
        }
    }

    internal fun registerLikedEvent() {
        context?.let { context ->
            FirebaseAnalytics.getInstance(context).logEvent("click_like_button") {
                param("item_name", item.name)
                param("item_category", item.type)
            }
        }
    }

    /**
     * The stats row is keyed by item name only, not category. An existing row gets downloadsCount
     * plus one; otherwise a new row is inserted. localDownloads then takes the stored
     * downloadsCount, so the displayed total includes this device.
     */
    private fun updateDownloadStats() {
        scopeIO.launch {
            val dao = StatsDB.getInstance()?.itemUsersStatDao()
            var entity = dao?.findByName(item.name)
            if (entity != null) {
                entity.downloadsCount += 1
                dao?.update(entity)
            } else {
                entity = ItemUsersStatEntity(null, item.name, 0, 1)
                dao?.insert(entity)
            }

            withContext(Dispatchers.Main) {
                localDownloads = entity?.downloadsCount ?: 0
                updateStats()
            }
        }
    }

    /**
     * Best items collect every other item of the same type, ignoring case, as fillers. Other items
     * scan each candidate for its first category shared with this item. A paid match goes into
     * newList, up to 10 of them; a free match goes into the fillers. continue@outer makes sure
     * each candidate is counted at most once.
     */
    private fun onUpdateRelated(list: List<ContentItemData>) {
        Log.d(TAG, "onUpdateRelated: ${list.size}")
        Log.d(TAG, "onUpdateRelated: ${item.categoryList}")

        scopeIO.launch {
            val newList = mutableListOf<ContentItemData>()
            val temp = mutableListOf<ContentItemData>()

            if (item.isBest) {
                for (obj in list) {
                    if (obj.type.equals(item.type, true) && obj.name != item.name) {
                        temp.add(obj)
                    }
                }
            } else {
                if (list.isNotEmpty()) {
                    var liked = 0

                    outer@ for (obj in list) {
                        for (category1 in item.categoryList) {
                            for (category2 in obj.categoryList) {
                                if(liked == 10) {
                                    break@outer
                                }

                                if (category1 == category2 && obj.name != item.name) {
                                    if (obj.isPaid) {
                                        newList.add(obj)
                                        liked += 1
                                    } else {
                                        temp.add(obj)
                                    }
                                    continue@outer
                                }
                            }
                        }
                    }
                }
            }

            // Fills the rest of the 10 slots with fillers in list order. Example: 3 paid matches
            // and 12 free ones give 3 + 7 = 10; with 2 free ones, the list ends at 5.
            val count = 10 - newList.size
            if (count > 0) {
                if(temp.size > 0) {
                    if (count < temp.size) {
                        newList.addAll(temp.subList(0, count))
                    } else {
                        newList.addAll(temp.subList(0, temp.size))
                    }
                }
            }

            // The final list is ordered by server download count, highest first, mixing paid and
            // free entries.
            if (newList.size > 1) {
                newList.sortByDescending { it.downloads }
            }

            scopeMain.launch {
                showPaidRelatedContent(ArrayList(newList))
            }
        }
    }

    /**
     * A free item offers the whole list. A paid item offers only paid, differently named and
     * cheaper items whose category matches at the same index. For example, [a, b] matches [c, b]
     * at index 1 but does not match [b, a]. Once 10 are found, every later inner loop breaks at
     * once, so at most 10 are kept.
     */
    private fun onUpdateOffers(list: List<ContentItemData>) {
        scopeIO.launch {

            val newList = mutableListOf<ContentItemData>()

            if (!item.isPaid) {
                newList.addAll(list)
            } else {
                var count = 0

                for (obj in list) {
                    val length = minOf(item.categoryList.size, obj.categoryList.size)

                    for (k in 0 until length) {
                        if(count == 10) break

                        val category1 = item.categoryList[k]
                        val category2 = obj.categoryList[k]

                        if (category1 == category2 && obj.isPaid && obj.name != item.name && obj.price < item.price) {
                            newList.add(obj)
                            count += 1
                            break
                        }
                    }
                }
            }

            withContext(Dispatchers.Main) {
                if (newList.isNotEmpty()) {

                    // Fixed seed: the same input order always gives the same shuffled order.
                    newList.shuffle(Random(1001))

                    onUpdateOffersList(newList)
                } else {
                    viewBinding.offersViewLayout.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the in-app review flow only when PreferenceUtil.getRequestReview returns true and an
     * activity is attached.
     */
    private fun reviewDialogAfterDownload() {

        if (PreferenceUtil.getRequestReview()) {
            activity?.let {
                InAppReviewsUtil.show(
                    it
                )
            }
        }
    }

    /**
     * Looks the button up on the host activity. If it is absent, no listener is set and nothing
     * fails.
     */
    private fun setUpToolBar() {

        requireActivity().findViewById<ImageButton>(R.id.report_button)?.let {
            it.setOnClickListener {
                val dialog = ReportDialog()
                activity?.let { activity ->
                    dialog.onShow(activity as AppCompatActivity, item)
                }
            }
        }
    }

    /**
     * Returns the dialog even when no activity is attached, in which case it was configured but
     * not shown.
     */
    fun showReceivedCoinsDialog(coins: Int, resultTask: (() -> Unit)? = null, showKonfettiOnStart: Boolean = false, iconResId: Int? = null): ReceivedCoinsDialog {
        val dialog = ReceivedCoinsDialog()
        dialog.setCoinsReceived(coins)

        activity?.let {
            dialog.onShow(
                it.supportFragmentManager,
                "",
                resultTask,
                showKonfettiOnStart,
                iconResId
            )
        }

        return dialog
    }

    /**
     * Chooses image and slider sizes from tablet and landscape flags. A landscape tablet gets a
     * fixed box twice item_image_height wide and item_image_height tall, cropped to fill. A
     * landscape phone uses the value from ScreenUtil.getWidthDP as the height, fitted. A portrait
     * tablet gets full width at item_image_height, fitted. A portrait phone gets the same size,
     * cropped.
     */
    private fun setMainImageParams() {
        context?.let {

            if (ScreenUtil.isTablet(it) && ScreenUtil.isLandscape(it)) {
                viewBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                viewBinding.imageView.layoutParams = ViewGroup.LayoutParams(
                    resources.getDimensionPixelOffset(R.dimen.item_image_height) * 2,
                    resources.getDimensionPixelOffset(R.dimen.item_image_height)
                )
                viewBinding.imageSlider.layoutParams = ViewGroup.LayoutParams(
                    resources.getDimensionPixelOffset(R.dimen.item_image_height) * 2,
                    resources.getDimensionPixelOffset(R.dimen.item_image_height)
                )
            }
            else if (!ScreenUtil.isTablet(it) && ScreenUtil.isLandscape(it)) {
                val height = ScreenUtil.getWidthDP(it)
                viewBinding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                viewBinding.imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )

                viewBinding.imageSlider.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
            } else if (ScreenUtil.isTablet(it) && !ScreenUtil.isLandscape(it)) {

                viewBinding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                viewBinding.imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelOffset(R.dimen.item_image_height)
                )

                viewBinding.imageSlider.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelOffset(R.dimen.item_image_height)
                )

            } else if (!ScreenUtil.isTablet(it) && !ScreenUtil.isLandscape(it)) {

                viewBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                viewBinding.imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelOffset(R.dimen.item_image_height)
                )

                viewBinding.imageSlider.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelOffset(R.dimen.item_image_height)
                )
            } else {
                val height = (ScreenUtil.getWidthDP(it) / 1.5f)
                viewBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                viewBinding.imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height.toInt()
                )

                viewBinding.imageSlider.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height.toInt()
                )
            }
        }
    }

    /**
     * Rebinds file for an item already on the device without showing progress. If the request
     * returns null, onClickDeleteFile clears the stored state and returns to the download state.
     * Servers go straight to the server state.
     */
    open fun loadFile() {

        if (item.type == "servers") {
            setStateToServer()
        } else {
            Log.d(TAG, "getFile: ${item.fileLink}")

            RemoteStorageManager.requestFile(item.fileLink, { }, onComplete = {
                if (it != null) {
                    file = it
                } else {
                    onClickDeleteFile()
                }
            })
        }
    }

    /**
     * Same completion path as requestFile: a file moves to the import state and counts as a
     * download, and null restores the main buttons.
     */
    override fun onFileDownloaded(file: File?) {
        if (file != null) {
            Log.d(TAG, "onFileDownloaded: Exist: ${file.exists()} Size: ${file.length()} Path: ${file.path}")

            this.file = file
            setStateToImport()
            onCompleteDownload()
        } else {
            viewBinding.loadingProgressLayout.visibility = View.GONE
            viewBinding.mainButtonLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Treats fileWeight as kBytes/1000 units. Example: weight 5.0 and 2500 kBytes give 2.5 / 5 ×
     * 100 = 50%. The value is capped at 99. A zero weight makes the float Infinity, which toInt
     * turns into Int.MAX_VALUE and the cap turns into 99; zero bytes over zero weight gives NaN,
     * which toInt turns into 0.
     */
    fun onUpdateProgress(kBytes: Int) {
        val weight = item.fileWeight.toFloat()
        val compare = weight.compareTo(5.0f)

        val percent = ((kBytes.toFloat() / 1000 / weight)*100).toInt()

        val percentInt = if (percent > 99) 99 else percent

        val textPercent = "$percentInt%"

        viewBinding.loadingProgressInclude.percentTextView.text = textPercent
        viewBinding.loadingProgressInclude.progressBar.progress = percentInt

        Log.d(TAG, "onUpdateProgress: $percentInt")
    }

    /**
     * Portrait phones get vertical buttons and every other case horizontal, without the in-apps
     * check that onConfigurationChanged applies. checkState runs after a 10 ms delay on scopeIO.
     * If onStop arrives first, cancelChildren cancels that job.
     */
    override fun onResume() {
        super.onResume()

        context?.let { context ->

            if (!NetworkUtil.isNetworkAvailable(context)) {
                NetworkUtil.showMessageIsNotConnected(viewBinding.root, requireActivity())
            }

            if (!ScreenUtil.isLandscape(context) && !ScreenUtil.isTablet(context)) {
                viewBinding.mainButtonLayout.orientation = LinearLayout.VERTICAL
            } else {
                viewBinding.mainButtonLayout.orientation = LinearLayout.HORIZONTAL
            }
        }

        scopeIO.launch {
            delay(10)
            withContext(Dispatchers.Main) {
                checkState()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        isActive = true
    }

    /**
     * cancelChildren stops running scopeIO jobs, such as downloads and database reads, but keeps
     * the scope usable. onResume can therefore launch new jobs on it after the fragment starts
     * again.
     */
    override fun onStop() {
        super.onStop()

        Log.d("Test", "onStop")

        isActive = false

        scopeIO.coroutineContext.cancelChildren()
        context?.let {
            FireBaseAnalyticsManager.sendEvent(it, "activity_is_closed", "activity_name", javaClass.name)
        }
    }

    /**
     * cancel, unlike cancelChildren, leaves scopeIO unable to launch anything further.
     */
    override fun onDestroy() {
        MonetizationManager.destroyNative()
        viewBinding.imageSlider.stopAutoCycle()
        scopeIO.cancel()
        super.onDestroy()
    }

}

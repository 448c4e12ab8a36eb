/*
 * Shows one content item that carries two files, a map and a skin, each with its own download,
 * import and delete buttons. setUpContent wires the buttons and then calls checkIsDownloaded,
 * which looks for both files under filesDir and picks each group's state before setStateToDownload
 * decides whether downloads stay locked behind an ad or a coin purchase. Downloads run on scopeIO
 * through RemoteStorageManager.requestFile, and every result is applied on the main scope, where
 * mapFile or skinFile is set and the button group switches state. onStop cancels running
 * downloads, and their completion handlers put the download buttons back.
 */
package com.draleza.project.fragment

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.draleza.project.App
import com.draleza.project.R
import com.draleza.project.data.ContentItemData
import com.draleza.project.dialogs.NotificationDialog
import com.draleza.project.managers.RemoteStorageManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.util.FileUtil
import com.draleza.project.util.MinecraftUtil
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.util.SnackBarUtil
import com.draleza.project.util.ToastUtil
import com.draleza.project.util.mcPackBuilder.McPackBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BundleFragment : ItemFragment() {
    /**
     * Set on the main thread only, and only once the matching file is known to exist on disk; the
     * import handlers show an error snackbar while it is null.
     */
    private var skinFile: File? = null
    private var mapFile: File? = null

    override fun onFileDownloaded(file: File?) {}

    /**
     * Rebuilds the bucket path under App.context.filesDir from FileUtil.getPathWithOutFileName and
     * FileUtil.getFileName joined by a slash, so it does not call requireContext and can run on
     * scopeIO.
     */
    private fun getFile(bucketPath: String): File {
        val file = FileUtil.getFileName(bucketPath)
        val pathWithOutFileName = FileUtil.getPathWithOutFileName(bucketPath)
        return File(App.context.filesDir, "$pathWithOutFileName/$file")
    }


    /**
     * Checks in order that the file and context exist, that Minecraft is installed and that it is
     * not running; only then does it record the item as imported and pass a FileProvider content
     * URI to MinecraftUtil.importFile. FileProvider.getUriForFile throws IllegalArgumentException
     * if R.string.authorities does not match a declared provider or if the file lies outside its
     * configured paths.
     */
    private fun onClickMapImportFile() {
        if (mapFile != null && context != null) {
            Log.d(
                TAG,
                "onClickImportFile: Exist: ${mapFile!!.exists()}, Path: ${mapFile!!.path}",
            )
            FireBaseAnalyticsManager.sendEvent(requireContext(), "click_import_button")
            if (!MinecraftUtil.isMinecraftInstalled(this.requireActivity())) {
                val dialog = NotificationDialog()
                dialog.show(
                    requireActivity().supportFragmentManager,
                    R.string.error,
                    R.string.minecraft_not_installed
                )
            } else if (MinecraftUtil.isMinecraftRunning(requireContext())) {
                val dialog = NotificationDialog()
                dialog.show(
                    requireActivity().supportFragmentManager,
                    R.string.error,
                    R.string.minecraft_is_running
                )
            } else {
                saveToImportedListDB()
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    resources.getString(R.string.authorities),
                    mapFile!!
                )
                MinecraftUtil.importFile(requireContext(), uri)
            }
        } else {
            // A missing file or a detached fragment shows a generic error snackbar instead of a
            // dialog.
            SnackBarUtil.show(viewBinding.root, R.string.error, -1, false)
        }
    }

    /**
     * Same checks as the map import, without the click analytics event; the raw skin file is not
     * shared directly but wrapped into a pack first.
     */
    private fun onClickSkinImportFile() {
        if (skinFile != null && context != null) {
            if (!MinecraftUtil.isMinecraftInstalled(this.requireActivity())) {
                val dialog = NotificationDialog()
                dialog.show(
                    requireActivity().supportFragmentManager,
                    R.string.error,
                    R.string.minecraft_not_installed
                )
            } else if (MinecraftUtil.isMinecraftRunning(requireContext())) {
                val dialog = NotificationDialog()
                dialog.show(
                    requireActivity().supportFragmentManager,
                    R.string.error,
                    R.string.minecraft_is_running
                )
            } else {
                // The skin is packed into a Minecraft pack before it is handed over
                val fileName = "${item.category}_skin${item.fileName}"
                // The pack name joins category and file name, e.g. category "pack" and fileName
                // "42.png" give "pack_skin42.png".
                val mcPack = McPackBuilder.createPack(
                    requireContext(),
                    fileName,
                    skinFile!!,
                    false
                )
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    resources.getString(R.string.authorities),
                    mcPack
                )
                // Recorded only after createPack and getUriForFile succeed, so an exception in
                // either leaves the imported list unchanged.
                saveToImportedListDB()
                MinecraftUtil.importFile(requireContext(), uri)
            }
        } else {
            SnackBarUtil.show(viewBinding.root, R.string.error, -1, false)
        }
    }

    /**
     * Resolves the path through FileUtil.getFileInAppCache rather than getFile, removes the file
     * and returns only the map group to its download state.
     */
    private fun onClickMapDeleteFile() {
        context?.let {
            FireBaseAnalyticsManager.sendEvent(it, "click_delete_button")
            val file = FileUtil.getFileInAppCache(it, item.bundleMapFileLink)
            file.delete()
            setMapStateToDownload()
            SnackBarUtil.show(viewBinding.root, R.string.successfully, -1, false)
        }
    }

    /**
     * Skin counterpart of the map delete; the map group is left as it is.
     */
    private fun onClickSkinDeleteFile() {
        context?.let {
            FireBaseAnalyticsManager.sendEvent(it, "click_delete_button")
            val file = FileUtil.getFileInAppCache(it, item.bundleSkinFileLink)
            file.delete()
            setSkinStateToDownload()
            SnackBarUtil.show(viewBinding.root, R.string.successfully, -1, false)
        }
    }

    /**
     * Percentage is kBytes / 1000 / item.fileWeight * 100, truncated, so fileWeight must be in the
     * unit of kBytes / 1000. Example: kBytes 5000 and fileWeight 10 give 5 / 10 * 100 = 50%. It is
     * capped at 99, so 100% is never shown; a finished download switches layouts instead. With
     * fileWeight 0 the float result is Infinity (capped to 99) or, for kBytes 0, NaN, which toInt
     * turns into 0.
     */
    fun onUpdateMapProgress(kBytes: Int) {
        val weight = item.fileWeight.toFloat()
        var progress = (kBytes.toFloat() / 1000 / weight * 100).toInt()
        if (progress > 99) progress = 99
        val percentText = "$progress%"
        viewBinding.loadingMapProgressLayout.percentTextView.text = percentText
        viewBinding.loadingMapProgressLayout.progressBar.progress = progress
        Log.d(TAG, "onUpdateProgress: $progress")
    }


    /**
     * The download button layout is hidden and the progress layout shown before the request
     * starts, so the button cannot be pressed again while the map downloads.
     */
    private fun requestMapFile() {
        viewBinding.bundleMapDownloadButtonLayout.visibility = View.GONE
        viewBinding.loadingMapProgressRootLayout.visibility = View.VISIBLE
        viewBinding.loadingMapProgressLayout.layout.visibility = View.VISIBLE
        // requestFile returns the downloaded file or null and reports progress through the lambda,
        // which feeds onUpdateMapProgress.
        scopeIO.launch {
            val file = RemoteStorageManager
                .requestFile(this@BundleFragment.item.bundleMapFileLink, {
                    onUpdateMapProgress(it)
                })

            // Fields and views are touched only on the main scope. Only a file that exists on disk
            // switches the map to the import state; no file, or a download cancelled by onStop,
            // brings the download button back.
            scopeMain.launch {
                if (file != null && file.exists()) {
                    sendDownloadedContentEvent()
                    mapFile = file
                    setMapStateToImport()
                } else {
                    setMapStateToDownload()
                }
            }
        }.invokeOnCompletion { cause ->
            if (cause != null) scopeMain.launch { setMapStateToDownload() }
        }
    }

    /**
     * Unlike the map, no progress layout is shown here; only the button is disabled.
     */
    private fun requestSkinFile() {
        // Disabled while the skin downloads, so it cannot start a second download.
        viewBinding.bundleSkinDownloadButton.isEnabled = false
        scopeIO.launch {
            val file = RemoteStorageManager
                .requestFile(this@BundleFragment.item.bundleSkinFileLink, {
                    // Reports to the inherited onUpdateProgress rather than onUpdateMapProgress,
                    // so the map progress views are left alone.
                    onUpdateProgress(it)
                })

            // Same rule as for the map: only an existing file moves the skin to the import state,
            // and any other outcome re-enables the download button through setSkinStateToDownload.
            scopeMain.launch {
                if (file != null && file.exists()) {
                    skinFile = file
                    sendDownloadedContentEvent()
                    setSkinStateToImport()
                } else {
                    setSkinStateToDownload()
                }
            }
        }.invokeOnCompletion { cause ->
            if (cause != null) scopeMain.launch { setSkinStateToDownload() }
        }
    }

    /**
     * Any non-zero price, negative included, logs "downloaded_paid_content" with the price as a
     * string, e.g. price 50 adds "price" = "50"; a price of 0 logs "downloaded_content" without
     * it. Nothing is logged while the fragment is detached.
     */
    fun sendDownloadedContentEvent() {
        context?.let {
            if (item.price != 0) {
                val analytics = FirebaseAnalytics.getInstance(it)
                val builder = ParametersBuilder()
                builder.param("item_name", item.name)
                builder.param("item_category", item.type)
                builder.param("price", item.price.toString())
                analytics.logEvent("downloaded_paid_content", builder.bundle)
            } else {
                val analytics = FirebaseAnalytics.getInstance(it)
                val builder = ParametersBuilder()
                builder.param("item_name", item.name)
                builder.param("item_category", item.type)
                analytics.logEvent("downloaded_content", builder.bundle)
            }
        }
    }


    /**
     * Enables the download button and hides mapDarkForeground without checking purchase state;
     * checkIsDownloaded calls setStateToDownload afterwards to apply the lock again.
     */
    fun setMapStateToDownload() {
        viewBinding.loadingMapProgressLayout.layout.visibility = View.GONE
        viewBinding.loadingMapProgressRootLayout.visibility = View.GONE
        viewBinding.bundleMapImportButton.visibility = View.GONE
        viewBinding.bundleMapDeleteButton.visibility = View.GONE
        viewBinding.bundleMapDownloadButton.visibility = View.VISIBLE
        viewBinding.bundleMapDownloadButtonLayout.visibility = View.VISIBLE
        viewBinding.bundleMapDownloadButton.isEnabled = true
        viewBinding.mapDarkForeground.visibility = View.GONE
    }


    /**
     * Leaves the download button's enabled flag and the dark foreground alone, since the whole
     * download layout is hidden.
     */
    fun setMapStateToImport() {
        viewBinding.loadingMapProgressLayout.layout.visibility = View.GONE
        viewBinding.loadingMapProgressRootLayout.visibility = View.GONE
        viewBinding.bundleMapImportButton.visibility = View.VISIBLE
        viewBinding.bundleMapDeleteButton.visibility = View.VISIBLE
        viewBinding.bundleMapDownloadButtonLayout.visibility = View.GONE
    }

    /**
     * The skin group has no progress layout, so only the buttons and the dark foreground change
     * here.
     */
    fun setSkinStateToDownload() {
        viewBinding.bundleSkinImportButton.visibility = View.GONE
        viewBinding.bundleSkinDeleteButton.visibility = View.GONE
        viewBinding.bundleSkinDownloadButton.visibility = View.VISIBLE
        viewBinding.bundleSkinDownloadButtonLayout.visibility = View.VISIBLE
        viewBinding.bundleSkinDownloadButton.isEnabled = true
        viewBinding.skinDarkForeground.visibility = View.GONE
    }

    /**
     * Like setMapStateToImport, it hides the download layout rather than changing the button's
     * enabled flag.
     */
    fun setSkinStateToImport() {
        viewBinding.bundleSkinImportButton.visibility = View.VISIBLE
        viewBinding.bundleSkinDeleteButton.visibility = View.VISIBLE
        viewBinding.bundleSkinDownloadButtonLayout.visibility = View.GONE
    }

    /**
     * File existence is checked off the main thread; fields and views are updated only inside the
     * Main context.
     */
    override fun checkIsDownloaded() {
        scopeIO.launch {
            // These locals shadow the fields, which are assigned through this@BundleFragment only
            // when the file exists, so a field already set keeps its value otherwise.
            val mapFile = getFile(item.bundleMapFileLink)
            val skinFile = getFile(item.bundleSkinFileLink)
            withContext(Dispatchers.Main) {
                if (mapFile.exists()) {
                    this@BundleFragment.mapFile = mapFile
                    setMapStateToImport()
                } else {
                    setMapStateToDownload()
                }
                if (skinFile.exists()) {
                    this@BundleFragment.skinFile = skinFile
                    setSkinStateToImport()
                } else {
                    setSkinStateToDownload()
                }
                // Must run after the per-file calls, because those re-enable both download buttons
                // and clear the dark foregrounds; this call locks them again when the item is
                // neither bought nor unlocked. It runs even when both files are already on disk.
                setStateToDownload()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // cancelChildren stops running downloads but leaves the scope's job active, so downloads
        // started after the fragment returns can still launch; cancel would end the scope for
        // good.
        scopeIO.coroutineContext.cancelChildren()
        context?.let {
            FireBaseAnalyticsManager.sendEvent(
                it,
                "activity_is_closed",
                "activity_name",
                BundleFragment::class.java.name
            )
        }
    }

    /**
     * Both download buttons stay visible but disabled, and mainButtonLayout stays visible for the
     * purchase buttons.
     */
    override fun setStateToBuy() {
        super.setStateToBuy()
        viewBinding.bundleMapImportButton.visibility = View.GONE
        viewBinding.bundleMapDeleteButton.visibility = View.GONE
        viewBinding.bundleMapDownloadButton.visibility = View.VISIBLE
        viewBinding.bundleMapDownloadButton.isEnabled = false
        viewBinding.bundleSkinImportButton.visibility = View.GONE
        viewBinding.bundleSkinDeleteButton.visibility = View.GONE
        viewBinding.bundleSkinDownloadButton.visibility = View.VISIBLE
        viewBinding.bundleSkinDownloadButton.isEnabled = false
        viewBinding.mainButtonLayout.visibility = View.VISIBLE
    }



    override fun setStateToImport() {
        super.setStateToImport()
        viewBinding.mainButtonLayout.visibility = View.GONE
    }

    /**
     * The lint suppression covers the getString call that formats the coin price into
     * R.string.open_for_coins.
     */
    @SuppressLint("StringFormatMatches")
    override fun setStateToDownload() {
        viewBinding.bundleSkinDownloadButton.isEnabled = true
        viewBinding.skinDarkForeground.visibility = View.GONE
        viewBinding.bundleMapDownloadButton.isEnabled = true
        viewBinding.mapDarkForeground.visibility = View.GONE
        if (!itemIsBought && !rewardedInterstitialAdIsViewed) {
            // When checkContentUnlock is true, the buttons stay unlocked and only the purchase
            // layout is hidden.
            if (PreferenceUtil.checkContentUnlock()) {
                viewBinding.mainButtonLayout.visibility = View.GONE
            } else {
                viewBinding.mainButton.text = getString(R.string.watchAdToOpen)
                viewBinding.mainButton.visibility = View.VISIBLE
                viewBinding.mainButtonLayout.visibility = View.VISIBLE
                viewBinding.bundleSkinDownloadButton.isEnabled = false
                viewBinding.skinDarkForeground.visibility = View.VISIBLE
                viewBinding.bundleMapDownloadButton.isEnabled = false
                viewBinding.mapDarkForeground.visibility = View.VISIBLE
                // The first callback passed to initializeDisplayRewardedInterstitialAd grants the
                // reward: it saves the item as bought, sets rewardedInterstitialAdIsViewed so
                // later calls skip the lock, and unlocks both downloads. The second and third swap
                // the main button and the progress bar over it, and the fourth only logs an exit
                // without reward.
                viewBinding.mainButton.setOnClickListener {
                    initializeDisplayRewardedInterstitialAd({
                        saveToBoughtListDB()
                        rewardedInterstitialAdIsViewed = true
                        context?.let {
                            FireBaseAnalyticsManager.sendEvent(it, "ad_reward_shown_item_screen")
                        }
                        viewBinding.bundleSkinDownloadButton.isEnabled = true
                        viewBinding.skinDarkForeground.visibility = View.GONE
                        viewBinding.bundleMapDownloadButton.isEnabled = true
                        viewBinding.mapDarkForeground.visibility = View.GONE
                        viewBinding.mainButtonLayout.visibility = View.GONE
                    }, {
                        viewBinding.mainButton.visibility = View.VISIBLE
                        viewBinding.progressBarOverMainButton.visibility = View.GONE
                    }, {
                        viewBinding.mainButton.visibility = View.INVISIBLE
                        viewBinding.progressBarOverMainButton.visibility = View.VISIBLE
                    }, {
                        context?.let {
                            FireBaseAnalyticsManager.sendEvent(
                                it,
                                "reward_ad_watch_next_exit_no_reward"
                            )
                        }
                    })
                }

                // The coin price 50 appears both in the label and in onClickBuyItem, so both must
                // change together.
                viewBinding.additionalButton.text =
                    resources.getString(R.string.open_for_coins, 50)
                viewBinding.additionalButton.visibility = View.VISIBLE
                viewBinding.orTextView.visibility = View.VISIBLE
                viewBinding.additionalButton.setOnClickListener {
                    onClickBuyItem(50)
                }
            }
        } else {
            viewBinding.mainButtonLayout.visibility = View.GONE
        }
    }

    /**
     * Base setup runs first, then every listener is attached, and checkIsDownloaded runs last so
     * the initial state is applied to buttons that already respond to clicks.
     */
    override fun setUpContent(itemData: ContentItemData?) {
        super.setUpContent(itemData)
        viewBinding.bundleButtonLayout.visibility = View.VISIBLE
        viewBinding.bundleMapImportButton.setOnClickListener {
            onClickMapImportFile()
        }
        viewBinding.bundleMapDeleteButton.setOnClickListener {
            onClickMapDeleteFile()
        }
        viewBinding.bundleMapDownloadButton.setOnClickListener {
            requestMapFile()
        }

        viewBinding.bundleSkinImportButton.setOnClickListener {
            onClickSkinImportFile()
        }
        viewBinding.bundleSkinDeleteButton.setOnClickListener {
            onClickSkinDeleteFile()
        }
        viewBinding.bundleSkinDownloadButton.setOnClickListener {
            requestSkinFile()
        }
        // The dark foregrounds cover the download buttons while they are locked, so a tap on a
        // locked button shows the unlock toast instead.
        viewBinding.skinDarkForeground.setOnClickListener {
            ToastUtil.show(R.string.unlock_it_first)
        }
        viewBinding.mapDarkForeground.setOnClickListener {
            ToastUtil.show(R.string.unlock_it_first)
        }

        checkIsDownloaded()
    }

}

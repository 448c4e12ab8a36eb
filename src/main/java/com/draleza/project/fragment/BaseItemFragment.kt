/*
 * Base for item detail screens. onCreateView inflates through BindingFragment, then calls
 * initItem, which must assign item before any database helper here runs. The class holds ad, like
 * and purchase flags for subclasses. It warns when offline on resume and logs open and close
 * events. The database helpers each launch on the IO dispatcher to add or remove download and
 * import records matched by item name and category.
 */
package com.draleza.project.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.draleza.project.data.ContentItemData
import com.draleza.project.db.DataBase
import com.draleza.project.db.entity.DownloadedItemEntity
import com.draleza.project.db.entity.ImportedItemEntity
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.util.NetworkUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseItemFragment<B : ViewDataBinding>(layoutId: Int) :
    BindingFragment<B>(layoutId), ContentFragment {
    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if they are read before a
     * subclass assigns them.
     */
    protected lateinit var file: File
    protected lateinit var item: ContentItemData
    /**
     * These scopes are for subclasses; the helpers below create a fresh IO scope for each call
     * instead.
     */
    protected val scopeIO = CoroutineScope(Dispatchers.IO)
    protected val scopeMain = CoroutineScope(Dispatchers.Main)
    protected var rewardedInterstitialAdIsViewed = false
    protected var itemIsLiked = false
    protected var itemIsBought = false

    abstract fun initItem()
    abstract fun changeStatusLiked()
    abstract fun updateStats()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call inflates the layout and assigns viewBinding, which the return below
        // reads.
        super.onCreateView(inflater, container, savedInstanceState)
        initItem()
        FireBaseAnalyticsManager.sendEvent(
            requireContext(),
            "open_item_activity"
        )
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtil.isNetworkAvailable(requireContext()).not()) {
            NetworkUtil.showMessageIsNotConnected(viewBinding.root, requireActivity())
        }
    }

    override fun onStop() {
        super.onStop()
        FireBaseAnalyticsManager.sendEvent(
            requireContext(),
            "activity_is_closed",
            "activity_name",
            javaClass.name
        )
    }

    protected fun saveToDownloadedListDB() {
        CoroutineScope(Dispatchers.IO).launch {
            // If getInstance returns null, every chained safe call is skipped and nothing is
            // written.
            val dataBase: DataBase.AppDatabase? = DataBase.getInstance()
            val inDB: DownloadedItemEntity? =
                dataBase?.downloadedItemDao()?.findByNameAndCategory(item.name, item.category)
            // The insert happens only when no downloaded record has the same name and category, so
            // repeat calls do not add duplicates.
            if (inDB == null) {
                val entity = item.getDownloadItemEntity()
                DataBase.getInstance()?.downloadedItemDao()?.insert(entity)
            }
        }
    }

    protected fun saveToImportedListDB() {
        CoroutineScope(Dispatchers.IO).launch {
            val dataBase: DataBase.AppDatabase? = DataBase.getInstance()
            val inDB: ImportedItemEntity? =
                dataBase?.importedItemDao()?.findByNameAndCategory(item.name, item.category)
            // This check works the same way for imported records, keyed by item name and category.
            if (inDB == null) {
                val entity = item.getImportItemEntity()
                DataBase.getInstance()?.importedItemDao()?.insert(entity)
            }
        }
    }

    protected fun deleteFromDownloadedListDB() {
        CoroutineScope(Dispatchers.IO).launch {
            // The entity is built only to take its name; category comes straight from item.
            val entity = item.getDownloadItemEntity()
            DataBase.getInstance()?.downloadedItemDao()?.deleteByNameAndCategory(entity.name, item.category)
        }
    }
}

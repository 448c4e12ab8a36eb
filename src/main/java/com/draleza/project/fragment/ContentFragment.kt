/*
 * Contract for item screens: set up content, switch between buy, download and import states,
 * record purchases, and handle buy, download and delete actions and the downloaded-file callback.
 */
package com.draleza.project.fragment

import com.draleza.project.data.ContentItemData
import java.io.File

interface ContentFragment {
    fun setUpContent(itemData: ContentItemData?)
    fun checkIsDownloaded()
    fun setStateToBuy()
    fun setStateToDownload()
    fun setStateToImport()
    fun saveToBoughtListDB()
    fun onClickBuyItem(price: Int)
    fun checkState()
    fun requestFile()
    fun onClickDownloadFile()
    fun onClickDeleteFile()
    fun onFileDownloaded(file: File?)
}

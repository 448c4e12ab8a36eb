/*
 * Switches the fragment to import state when a downloaded-item record exists, and to download
 * state otherwise.
 */
package com.draleza.project.fragment

import com.draleza.project.db.entity.DownloadedItemEntity

internal fun ItemFragment.checkDownloadedResult(entity: DownloadedItemEntity?) {
    if (entity != null) {
        // The rewarded-ad flag is set before the file is loaded and the import state is shown.
        rewardedInterstitialAdIsViewed = true
        loadFile()
        setStateToImport()
    } else
        setStateToDownload()
}

/*
 * If a download record exists, the ad is marked as viewed, the file is requested and import is
 * offered; otherwise download is offered.
 */
package com.draleza.project.fragment

import com.draleza.project.db.entity.DownloadedItemEntity

private fun SkinFragment.downloadedCheck(entity: DownloadedItemEntity?) {
    if (entity != null) {
        rewardedInterstitialAdIsViewed = true
        requestFile()
        setStateToImport()
    } else {
        setStateToDownload()
    }
}

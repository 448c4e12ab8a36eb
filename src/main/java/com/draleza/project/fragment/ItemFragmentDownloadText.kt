/*
 * Shows an item's download total: the downloads count in the referenced stat entity plus the
 * item's own downloads, abbreviated for display.
 */
package com.draleza.project.fragment

import com.draleza.project.databinding.FragmentItemBinding
import com.draleza.project.db.entity.ItemUsersStatEntity
import com.draleza.project.util.NumericalUtil
import kotlin.jvm.internal.Ref

internal fun ItemFragment.updateDownloadText(itemStats: Ref.ObjectRef<ItemUsersStatEntity>) = with(viewBinding as FragmentItemBinding) {
    downloadedText.text = NumericalUtil.abbreviationNumNotation (itemStats.element.downloadsCount + item.downloads)
}

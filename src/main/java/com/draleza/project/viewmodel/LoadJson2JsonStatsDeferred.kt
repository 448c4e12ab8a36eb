/*
 * Suspends while the stat manager singleton updates statistics for the given category.
 */
package com.draleza.project.viewmodel

import com.draleza.project.managers.gcloud.StatManager

private suspend fun loadJson2JsonStatsDeferred(type: String) = StatManager.getInstance().updateStatsByCategorySuspend(type)

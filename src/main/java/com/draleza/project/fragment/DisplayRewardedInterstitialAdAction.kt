/*
 * Builds a callback that restores the default view, then runs the rewarded task.
 */
package com.draleza.project.fragment

private fun displayRewardedInterstitialAdAction(
    setDefaultView: () -> Unit,
    rewardedTask: () -> Unit
): () -> Unit = {
    setDefaultView()
    rewardedTask()
}

/*
 * A function object that first restores the default view and then runs the rewarded task, always
 * in that order.
 */
package com.draleza.project.fragment

private class RewardedCompletionAction(
    private val setDefaultView: () -> Unit,
    private val rewardedTask: () -> Unit
) : () -> Unit {
    override fun invoke() {
        setDefaultView()
        rewardedTask()
    }
}

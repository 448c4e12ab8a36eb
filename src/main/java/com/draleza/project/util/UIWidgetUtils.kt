package com.draleza.project.util

import android.animation.ValueAnimator
import android.widget.TextView

object UIWidgetUtils {
    /**
     * <p>
     * Animation function
     * Works with TextView like digital counter smoothly
     *
     * @param textView TextView to set coins value
     * @param startValue start animation number
     * @param endValue end animation number
     * @param duration of animation
     * @param surPlusText text appended after the number, need if text contains more than number
     */
    fun animateTextView(
        textView: TextView,
        startValue: Int,
        endValue: Int,
        duration: Long,
        surPlusText: String = ""
    ) {
        // Each frame writes the number plus the suffix, e.g. 100 to 150 with " coins" passes
        // through "120 coins", which keeps the text parseable by the caller.
        val animator: ValueAnimator = ValueAnimator.ofInt(startValue,endValue)
        animator.duration = duration
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            textView.text = ""+value+surPlusText
        }
        animator.start()
    }
}

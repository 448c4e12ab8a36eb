/*
 * Static offset and scale hooks for an indicator animator whose bodies are empty, so calls change
 * nothing.
 */
package indicator.animation;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

public abstract class IndicatorAnimatorUtils {
    // Intentionally does nothing.
    public static void applyOffsetFraction(IndicatorAnimator indicator, float fraction) {
    }

    // Intentionally does nothing.
    public static void applyScaleFraction(IndicatorAnimator indicator, float fraction) {
    }
}

// Stand-in for DivKit's com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator (DivKit is not
// served): indicator/animation/IndicatorAnimatorUtils only takes it as a parameter and calls no member.
package com.yandex.div.internal.widget.indicator.animations;

public interface IndicatorAnimator {
}

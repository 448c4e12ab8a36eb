// Stand-in for com.github.smarteist:autoimageslider (not served by Maven Central): the indicator
// animation kinds that SliderView.setIndicatorAnimation takes.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    NONE
}

// Stand-in for Appodeal's native ad container view (com.appodeal.ads:sdk is not served): a plain view that shows nothing.
package com.appodeal.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases the ad's click tracking; the stand-in tracks nothing. */
    public void unregisterView() {
    }

    /** Releases the shown ad: the stand-in drops its child views. */
    public void destroy() {
        removeAllViews();
    }
}

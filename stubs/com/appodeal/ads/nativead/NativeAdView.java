// Stand-in for Appodeal's native ad container view (com.appodeal.ads:sdk is not served): a plain view that shows nothing.
package com.appodeal.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.appodeal.ads.NativeAd;

public class NativeAdView extends FrameLayout {
    private View titleView;
    private View descriptionView;
    private View callToActionView;
    private NativeIconView iconView;
    private NativeMediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getTitleView() { return titleView; }

    public void setTitleView(View v) { titleView = v; }

    public View getDescriptionView() { return descriptionView; }

    public void setDescriptionView(View v) { descriptionView = v; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View v) { callToActionView = v; }

    public NativeIconView getIconView() { return iconView; }

    public void setIconView(NativeIconView v) { iconView = v; }

    public NativeMediaView getMediaView() { return mediaView; }

    public void setMediaView(NativeMediaView v) { mediaView = v; }

    /** Ties the ad to this view for the given placement; the stand-in only keeps it. */
    public void registerView(NativeAd ad, String placement) {
        nativeAd = ad;
    }

    /** Releases the ad's click tracking; the stand-in tracks nothing. */
    public void unregisterView() {
        nativeAd = null;
    }

    /** Releases the shown ad: the stand-in drops its child views. */
    public void destroy() {
        nativeAd = null;
        removeAllViews();
    }
}

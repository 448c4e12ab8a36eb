// Stand-in for com.github.smarteist:autoimageslider (not served by Maven Central): a FrameLayout
// that shows one page of its adapter at a time and, while auto-cycling, moves to the next page every
// few seconds. It draws no page indicator.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {

    private static final long CYCLE_DELAY_MS = 2000;

    private SliderViewAdapter<?> adapter;
    private int currentPage;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                showPage((currentPage + 1) % adapter.getCount());
            }
            postDelayed(this, CYCLE_DELAY_MS);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        // No indicator is drawn, so there is nothing to animate.
    }

    public void startAutoCycle() {
        removeCallbacks(nextPage);
        postDelayed(nextPage, CYCLE_DELAY_MS);
    }

    public void stopAutoCycle() {
        removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoCycle();
        super.onDetachedFromWindow();
    }

    private void showPage(int position) {
        removeAllViews();
        currentPage = position;
        if (adapter != null && position < adapter.getCount()) {
            addView(createPage(adapter, position), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private <VH extends SliderViewAdapter.ViewHolder> android.view.View createPage(SliderViewAdapter<VH> adapter, int position) {
        VH holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}

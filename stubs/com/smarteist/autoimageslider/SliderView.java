/*
 * Stand-in for the image slider library's SliderView, which no registry serves here: only the members
 * that the app calls. It shows its adapter's current slide and, once startAutoCycle() is called,
 * moves to the next one every setScrollTimeInSec() seconds, back to the first after the last.
 * Indicator and transform animations are taken and not drawn. Written for this project.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int position;
    private int scrollTimeInSec = 2;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            position++;
            showSlide();
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) adapter;
        adapter.sliders.add(this);
        position = 0;
        showSlide();
    }

    public void setScrollTimeInSec(int time) {
        scrollTimeInSec = time;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    /** The index of the slide on show. */
    public int getCurrentPagePosition() {
        return position;
    }

    void showSlide() {
        removeAllViews();
        int count = adapter.getCount();
        if (count == 0) {
            return;
        }
        position %= count;
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView);
    }
}

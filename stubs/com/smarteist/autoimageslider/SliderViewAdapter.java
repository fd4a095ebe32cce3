/*
 * Stand-in for the image slider library's SliderViewAdapter, which no registry serves here: only the
 * members that the app calls. Written for this project.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Makes and binds the slides of a SliderView. */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    final List<SliderView> sliders = new ArrayList<>();

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Shows the slides again on every slider that uses this adapter. */
    public void notifyDataSetChanged() {
        for (SliderView slider : sliders) {
            slider.showSlide();
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

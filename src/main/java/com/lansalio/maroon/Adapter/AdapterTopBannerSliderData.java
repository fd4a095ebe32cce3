/*
 * Feeds the slider one page per banner in the list. Each page inflates the
 * home_sliderstatic_or_data binding, and Glide loads the banner's image URL into it. The list type
 * accepts any subclass of modelAllSliderData, which lets AdapterTopBannerSlider pass its
 * List<modelTopBanner> unchanged.
 */
package com.lansalio.maroon.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lansalio.maroon.Model.modelAllSliderData;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.HomeSliderstaticOrDataBinding;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * The slides of a banner slider: each loads its banner's image URL.
 */
public class AdapterTopBannerSliderData extends SliderViewAdapter<AdapterTopBannerSliderData.SliderAdapterVH> {
    private final List<? extends modelAllSliderData> list;
    private final Context context;

    public AdapterTopBannerSliderData(List<? extends modelAllSliderData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the slider adds the page view itself.
        return new SliderAdapterVH(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_sliderstatic_or_data, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // The page position is the index into the list, so page 0 shows the first banner's image.
        Glide.with(context).load(list.get(position).getImage()).into(viewHolder.binding.ivSlider);
    }

    @Override
    public int getCount() {
        // The page count equals the list size, so an empty list gives a slider with no pages.
        return list.size();
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        /**
         * Keeps the page's binding so each bind reaches ivSlider without a view lookup.
         */
        final HomeSliderstaticOrDataBinding binding;

        SliderAdapterVH(HomeSliderstaticOrDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

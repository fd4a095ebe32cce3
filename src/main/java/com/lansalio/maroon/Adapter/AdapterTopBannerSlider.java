package com.lansalio.maroon.Adapter;

import android.content.Context;

import com.lansalio.maroon.Model.modelTopBanner;

import java.util.List;

/**
 * The slides of the best offer and bottom banner sliders.
 */
public class AdapterTopBannerSlider extends AdapterTopBannerSliderData {
    public AdapterTopBannerSlider(List<modelTopBanner> list, Context context) {
        super(list, context);
    }
}

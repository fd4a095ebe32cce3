/*
 * Shows each daily needs product's name, its price in the shared price format and its image, which
 * Glide loads from the item's image URL.
 */
package com.lansalio.maroon.Adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lansalio.maroon.Model.modelDailyNeedsHomeScreen;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.LayoutDailyNeedsBinding;

import java.util.List;

/**
 * Products of the daily needs section.
 */
public class AdapterDailyNeeds extends BindingListAdapter<modelDailyNeedsHomeScreen.Datum, LayoutDailyNeedsBinding> {
    public AdapterDailyNeeds(List<modelDailyNeedsHomeScreen.Datum> list, Context context) {
        super(list, context, R.layout.layout_daily_needs);
    }

    @Override
    protected void bind(LayoutDailyNeedsBinding binding, modelDailyNeedsHomeScreen.Datum item) {
        binding.tvName.setText(item.getName());
        binding.tvPrice.setText(price(item.getPrice()));
        // Glide loads in the background. On a recycled row, the new request replaces the earlier
        // one on the same ImageView.
        Glide.with(context).load(item.getImage()).into(binding.ivImage);
    }
}

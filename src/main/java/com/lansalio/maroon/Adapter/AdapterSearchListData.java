/*
 * Shows each product found by the search: its name, its price in the shared price format, and its
 * image, which Glide loads from the item's URL.
 */
package com.lansalio.maroon.Adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lansalio.maroon.Model.modelSearchData;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.LayoutSearchListDataBinding;

import java.util.List;

/**
 * Products that match the search.
 */
public class AdapterSearchListData extends BindingListAdapter<modelSearchData.Datum, LayoutSearchListDataBinding> {
    public AdapterSearchListData(List<modelSearchData.Datum> list, Context context) {
        super(list, context, R.layout.layout_search_list_data);
    }

    @Override
    protected void bind(LayoutSearchListDataBinding binding, modelSearchData.Datum item) {
        binding.tvName.setText(item.getName());
        binding.tvPrice.setText(price(item.getPrice()));
        // Glide loads in the background, and a recycled row's new request replaces the earlier one
        // on that ImageView.
        Glide.with(context).load(item.getImage()).into(binding.ivImage);
    }
}

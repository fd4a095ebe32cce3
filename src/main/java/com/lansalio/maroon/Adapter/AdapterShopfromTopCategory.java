/*
 * Shows each top category's name, and its image, which Glide loads from the item's image URL.
 */
package com.lansalio.maroon.Adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lansalio.maroon.Model.modelShopTopCategory;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.LayoutTopCategoryBinding;

import java.util.List;

/**
 * Categories of the top categories section.
 */
public class AdapterShopfromTopCategory extends BindingListAdapter<modelShopTopCategory.Datum, LayoutTopCategoryBinding> {
    public AdapterShopfromTopCategory(List<modelShopTopCategory.Datum> list, Context context) {
        super(list, context, R.layout.layout_top_category);
    }

    @Override
    protected void bind(LayoutTopCategoryBinding binding, modelShopTopCategory.Datum item) {
        binding.tvName.setText(item.getName());
        // A recycled row's new Glide request replaces the earlier one, so an image from a previous
        // category is not shown.
        Glide.with(context).load(item.getImage()).into(binding.ivImage);
    }
}

/*
 * Shows each cart line's name, price and quantity. The + and - buttons call
 * AdapterTopDeals.UpdateCart with the quantity one higher or one lower, and the result reaches the
 * cart screen through the listener.
 */
package com.lansalio.maroon.Adapter;

import android.content.Context;

import com.lansalio.maroon.Model.modelCartList;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.LayoutCardProductListBinding;

import java.util.List;

/**
 * The cart's lines, each with + and - controls that change its quantity on the server; a quantity
 * of 0 removes the line.
 */
public class AdapterCartList extends BindingListAdapter<modelCartList.Datum, LayoutCardProductListBinding> {
    private final AdapterTopDeals.UpDateCartQuantity upDateCartQuantity;

    public AdapterCartList(List<modelCartList.Datum> list, Context context, AdapterTopDeals.UpDateCartQuantity upDateCartQuantity) {
        super(list, context, R.layout.layout_card_product_list);
        this.upDateCartQuantity = upDateCartQuantity;
    }

    @Override
    protected void bind(LayoutCardProductListBinding binding, modelCartList.Datum item) {
        // Parsed once per bind and captured by both listeners. With a quantity of 2, + sends 3 and
        // - sends 1. Pressing + twice before the reload sends 3 both times, and a value that is
        // not a whole number makes parseInt throw NumberFormatException.
        int quantity = Integer.parseInt(item.getQuantity());
        binding.tvName.setText(item.getName());
        binding.tvPrice.setText(price(item.getPrice()));
        binding.tvQuantity.setText(item.getQuantity());
        binding.btnPlus.setOnClickListener(v -> AdapterTopDeals.UpdateCart(context, item.getId(), quantity + 1, upDateCartQuantity));
        binding.btnMinus.setOnClickListener(v -> AdapterTopDeals.UpdateCart(context, item.getId(), quantity - 1, upDateCartQuantity));
    }
}

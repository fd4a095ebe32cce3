/*
 * Fills each order row with its id after a "#", the date, the amount in the shared price format
 * and the status text as the server sent them.
 */
package com.lansalio.maroon.Adapter;

import android.content.Context;

import com.lansalio.maroon.Model.modelMyOrder;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.LayoutMyOrderBinding;

import java.util.List;

/**
 * The user's orders.
 */
public class AdapterMyOrder extends BindingListAdapter<modelMyOrder.Datum, LayoutMyOrderBinding> {
    public AdapterMyOrder(List<modelMyOrder.Datum> list, Context context) {
        super(list, context, R.layout.layout_my_order);
    }

    @Override
    protected void bind(LayoutMyOrderBinding binding, modelMyOrder.Datum item) {
        // An order id of 1024 shows as "#1024".
        binding.tvOrderId.setText("#" + item.getOrderId());
        binding.tvDate.setText(item.getDate());
        binding.tvAmount.setText(price(item.getAmount()));
        binding.tvStatus.setText(item.getStatus());
    }
}

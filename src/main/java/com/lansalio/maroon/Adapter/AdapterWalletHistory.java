/*
 * Fills each wallet history row with its date, its note and the amount in the shared price format.
 */
package com.lansalio.maroon.Adapter;

import android.content.Context;

import com.lansalio.maroon.Model.modelWallet;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.LayoutWalletHistoryBinding;

import java.util.List;

/**
 * The history of the user's wallet.
 */
public class AdapterWalletHistory extends BindingListAdapter<modelWallet.Datum, LayoutWalletHistoryBinding> {
    public AdapterWalletHistory(List<modelWallet.Datum> list, Context context) {
        super(list, context, R.layout.layout_wallet_history);
    }

    @Override
    protected void bind(LayoutWalletHistoryBinding binding, modelWallet.Datum item) {
        binding.tvDate.setText(item.getDate());
        binding.tvNote.setText(item.getNote());
        // An amount of 50 shows as the Rs string, a space, then 50.
        binding.tvAmount.setText(price(item.getAmount()));
    }
}

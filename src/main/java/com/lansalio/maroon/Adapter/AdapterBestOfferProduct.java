package com.lansalio.maroon.Adapter;

import android.content.Context;

import com.lansalio.maroon.Model.modelTopDealsData;

import java.util.List;

/**
 * Products of the best offers section: the same items and cart control as the top deals.
 */
public class AdapterBestOfferProduct extends AdapterTopDeals {
    public AdapterBestOfferProduct(List<modelTopDealsData.Datum> list, Context context, UpDateCartQuantity upDateCartQuantity) {
        super(list, context, upDateCartQuantity);
    }

    public interface UpDateCartQuantity extends AdapterTopDeals.UpDateCartQuantity {
    }
}

package com.lansalio.maroon.Adapter;

import android.content.Context;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lansalio.maroon.Activity.MainActivity;
import com.lansalio.maroon.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.maroon.Model.modelTopDealsData;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.LayoutTopDealsBinding;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Products of the top deals section, each with a control that puts it in the signed-in user's cart.
 */
public class AdapterTopDeals extends BindingListAdapter<modelTopDealsData.Datum, LayoutTopDealsBinding> {
    private final UpDateCartQuantity upDateCartQuantity;

    public AdapterTopDeals(List<modelTopDealsData.Datum> list, Context context, UpDateCartQuantity upDateCartQuantity) {
        super(list, context, R.layout.layout_top_deals);
        this.upDateCartQuantity = upDateCartQuantity;
    }

    /**
     * Told after the cart has changed on the server.
     */
    public interface UpDateCartQuantity {
        void CartQuantity();
    }

    /**
     * Sets the product's quantity in the signed-in user's cart, 0 removing it. On success the
     * listener is told; otherwise the server's message is shown.
     */
    static void UpdateCart(Context context, String productId, int quantity, UpDateCartQuantity upDateCartQuantity) {
        GlobalClassForAllApi.initRetrofit().UpdateCart(MainActivity.User_Id, productId, String.valueOf(quantity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        upDateCartQuantity.CartQuantity();
                    } else {
                        Toast.makeText(context, data != null ? data.getMessage() : error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void bind(LayoutTopDealsBinding binding, modelTopDealsData.Datum item) {
        binding.tvName.setText(item.getName());
        binding.tvPrice.setText(price(item.getPrice()));
        Glide.with(context).load(item.getImage()).into(binding.ivImage);
        binding.btnAddToCart.setOnClickListener(v -> UpdateCart(context, item.getId(), 1, upDateCartQuantity));
    }
}

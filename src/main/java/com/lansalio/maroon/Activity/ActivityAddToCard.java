/*
 * Fetches the cart through GetCardList when the screen is created, and again whenever
 * AdapterCartList, given this activity as its listener, reports a quantity change on the server.
 * Each fetch replaces the total text and sets a new adapter, so rows are never patched locally and
 * the screen shows the server's latest cart. Every request goes into one CompositeDisposable,
 * which onDestroy disposes.
 */
package com.lansalio.maroon.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lansalio.maroon.Adapter.AdapterCartList;
import com.lansalio.maroon.Adapter.AdapterTopDeals;
import com.lansalio.maroon.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.ActivityAddToCardBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's cart: its lines and total. Changing a line's quantity reloads the cart.
 */
public class ActivityAddToCard extends AppCompatActivity implements AdapterTopDeals.UpDateCartQuantity {
    private ActivityAddToCardBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_to_card);
        GetCardList();
    }

    private void GetCardList() {
        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardListDetails(MainActivity.User_Id, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    // Single's subscribe callback gets exactly one of data or error. A "200"
                    // status is the only success; any other status, or a network failure, takes
                    // the else branch.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        // For example, 3 items totalling 450 read "3 Item   ", then the Rs string,
                        // a space and 450.
                        binding.tvTotal.setText(data.getTotalItems() + " Item   " + getString(R.string.Rs) + " " + data.getTotalAmt());
                        binding.rvCart.setAdapter(new AdapterCartList(data.getData(), getApplicationContext(), this));
                    } else {
                        // An empty cart or a failed request: its message, and no lines.
                        binding.tvTotal.setText(data != null ? data.getMessage() : error.getMessage());
                        binding.rvCart.setAdapter(null);
                    }
                }));
    }

    @Override
    public void CartQuantity() {
        // Reached after AdapterTopDeals.UpdateCart succeeds. The whole cart is fetched again, so
        // the new quantities and the total come from the server.
        GetCardList();
    }

    @Override
    protected void onDestroy() {
        // Cancels a cart request still in flight, so its callback cannot touch the binding of a
        // destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }
}

/*
 * Requests the orders of MainActivity.User_Id once, in onCreate, and gives the returned list to
 * AdapterMyOrder on a "200" status. On any other status, or a network error, only a toast appears
 * and no adapter is set. The list then stays empty until the screen is opened again.
 */
package com.lansalio.maroon.Activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lansalio.maroon.Adapter.AdapterMyOrder;
import com.lansalio.maroon.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.ActivityMyOrderBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's orders.
 */
public class MyOrderActivity extends AppCompatActivity {
    private ActivityMyOrderBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        disposable.add(GlobalClassForAllApi.initRetrofit().MyOrders(MainActivity.User_Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    // The callback runs on the main thread because of observeOn, and the view and
                    // toast calls need that thread.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        binding.rvMyOrder.setAdapter(new AdapterMyOrder(data.getData(), getApplicationContext()));
                    } else {
                        Toast.makeText(getApplicationContext(), data != null ? data.getMessage() : error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancels the order request if the screen closes before the answer arrives.
        disposable.dispose();
        super.onDestroy();
    }
}

/*
 * Requests the wallet of MainActivity.User_Id once, in onCreate. On a "200" status it fills the
 * balance line and gives the history entries to AdapterWalletHistory. On any other status, or a
 * failed request, a toast shows the message, and the balance and history are left unset.
 */
package com.lansalio.maroon.Activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lansalio.maroon.Adapter.AdapterWalletHistory;
import com.lansalio.maroon.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.ActivityMyWalletBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's wallet: the balance and its history.
 */
public class MyWalletActivity extends AppCompatActivity {
    private ActivityMyWalletBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet);
        disposable.add(GlobalClassForAllApi.initRetrofit().MyWallet(MainActivity.User_Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        // A balance of 250 shows as "Balance: ", then the Rs string, a space and
                        // 250.
                        binding.tvBalance.setText("Balance: " + getString(R.string.Rs) + " " + data.getBalance());
                        binding.rvWalletHistory.setAdapter(new AdapterWalletHistory(data.getData(), getApplicationContext()));
                    } else {
                        Toast.makeText(getApplicationContext(), data != null ? data.getMessage() : error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancels the wallet request if the screen closes before the answer arrives.
        disposable.dispose();
        super.onDestroy();
    }
}

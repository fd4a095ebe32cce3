/*
 * Requests the profile of MainActivity.User_Id with type "1" once, in onCreate. On a "200" status
 * it copies four fields into the layout's text views. Any other status, or a failed request, shows
 * only a toast, and the fields keep the layout's own text.
 */
package com.lansalio.maroon.Activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lansalio.maroon.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.ActivityProfileBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's profile.
 */
public class ProfileActivity extends AppCompatActivity {
    private ActivityProfileBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        disposable.add(GlobalClassForAllApi.initRetrofit().GetProfileData(MainActivity.User_Id, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        // Here data.getData() is a single profile object, not a list. Its getters
                        // are read for first name, last name, email and mobile.
                        binding.tvFirstName.setText(data.getData().getFirstName());
                        binding.tvLastName.setText(data.getData().getLastName());
                        binding.tvEmail.setText(data.getData().getEmail());
                        binding.tvMobile.setText(data.getData().getMobile());
                    } else {
                        Toast.makeText(getApplicationContext(), data != null ? data.getMessage() : error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancels the profile request if the screen closes before the answer arrives.
        disposable.dispose();
        super.onDestroy();
    }
}

/*
 * Checks that both fields are filled, then posts them to the login call. On a "200" status it
 * saves the returned user id in the private UserData preferences under the UserId key and opens
 * MainActivity. Any other status, or a failed request, shows the server's or the error's message
 * and keeps the form open. The pending request is held in a CompositeDisposable that onDestroy
 * disposes.
 */
package com.lansalio.maroon.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lansalio.maroon.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.maroon.Extra.Common;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.ActivityLoginBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign in with mobile number and password. On success the user id is stored under Common.UserId
 * and the home screen opens signed in.
 */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.btnLogin.setOnClickListener(view -> {
            String mobile = binding.etMobile.getText().toString().trim();
            String password = binding.etPassword.getText().toString().trim();
            // Both values are trimmed first, so input of only whitespace is rejected here and no
            // request is made.
            if (mobile.isEmpty() || password.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please enter mobile number and password", Toast.LENGTH_SHORT).show();
            } else {
                Login(mobile, password);
            }
        });
    }

    private void Login(String mobile, String password) {
        disposable.add(GlobalClassForAllApi.initRetrofit().Login(mobile, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the id can be read before the write finishes.
                        getSharedPreferences(Common.UserData, MODE_PRIVATE).edit().putString(Common.UserId, data.getUserId()).apply();
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        // Finishing removes the login screen from the back stack, so Back from the
                        // home screen does not return here.
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), data != null ? data.getMessage() : error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancels a login still in flight so its callback cannot start MainActivity from a
        // destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }
}

/*
 * Checks the three password fields on the device, then sends the old and new password with
 * MainActivity.User_Id to the change-password call. ChangePassword is reached only when no field
 * is empty after trimming and the new password equals its confirmation. Otherwise a toast names
 * the problem and nothing is sent. The server's message, or the error's, is shown for every
 * answer, and only a "200" status closes the screen.
 */
package com.lansalio.maroon.Activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lansalio.maroon.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.ActivityChangePasswordBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes the signed-in user's password: old, new and confirm. The screen closes once the server
 * has taken the new password.
 */
public class ChangePasswordActivity extends AppCompatActivity {
    private ActivityChangePasswordBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        binding.btnSubmit.setOnClickListener(view -> {
            // Trimming makes a field of only spaces count as empty, and leading or trailing spaces
            // are never part of what is sent.
            String oldPassword = binding.etOldPassword.getText().toString().trim();
            String newPassword = binding.etNewPassword.getText().toString().trim();
            String confirmPassword = binding.etConfirmPassword.getText().toString().trim();
            if (oldPassword.isEmpty() || newPassword.isEmpty() || confirmPassword.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please fill in all fields", Toast.LENGTH_SHORT).show();
            } else if (!newPassword.equals(confirmPassword)) {
                Toast.makeText(getApplicationContext(), "New and confirm password do not match", Toast.LENGTH_SHORT).show();
            } else {
                ChangePassword(oldPassword, newPassword);
            }
        });
    }

    private void ChangePassword(String oldPassword, String newPassword) {
        disposable.add(GlobalClassForAllApi.initRetrofit().ChangePassword(MainActivity.User_Id, oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    // The toast comes before the status check. A success message appears as the
                    // screen closes, and a rejection leaves the user on the form to try again.
                    Toast.makeText(getApplicationContext(), data != null ? data.getMessage() : error.getMessage(), Toast.LENGTH_SHORT).show();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        finish();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending request so its callback cannot show a toast or finish a screen that is
        // already destroyed.
        disposable.dispose();
        super.onDestroy();
    }
}

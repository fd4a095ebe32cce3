/*
 * Builds the dialog's content in code: a LottieAnimationView playing the loading raw resource in a
 * loop.
 */
package com.lansalio.maroon.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lansalio.maroon.R;

/**
 * The progress dialog: a looping Lottie animation, shown while the home screen loads.
 */
public class LottieDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LottieAnimationView animationView = new LottieAnimationView(requireContext());
        animationView.setAnimation(R.raw.loading);
        // INFINITE makes the animation repeat until the dialog is dismissed.
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        // Playback starts here, so the animation runs as soon as the dialog appears.
        animationView.playAnimation();
        return animationView;
    }
}

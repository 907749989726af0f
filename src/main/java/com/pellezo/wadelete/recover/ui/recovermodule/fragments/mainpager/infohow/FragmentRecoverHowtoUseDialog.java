/*
 * Full-screen dialog that shows a how-to-use picture over a background image, with a back button
 * that dismisses it. newInstance attaches an empty argument bundle, and onCreateView loads both
 * drawables with Glide. The dialog window is stretched to match its parent in onResume, because
 * the window exists only once the dialog is showing. Used as a plain embedded fragment, getDialog
 * returns null and requireNonNull throws there.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.infohow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.pellezo.wadelete.recover.R;
import com.pellezo.wadelete.recover.databinding.RecoverHowToUseDialogBinding;
import com.bumptech.glide.Glide;

import java.util.Objects;

public class FragmentRecoverHowtoUseDialog extends DialogFragment {
    RecoverHowToUseDialogBinding binding;

    public static FragmentRecoverHowtoUseDialog newInstance() {
        FragmentRecoverHowtoUseDialog frag = new FragmentRecoverHowtoUseDialog();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    public FragmentRecoverHowtoUseDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecoverHowToUseDialogBinding.inflate(inflater, container, false);
        Glide.with(requireActivity()).load(R.drawable.recover_full).into(binding.mainImage);
        Glide.with(requireActivity()).load(R.drawable.splash).into(binding.backgroundimage);
        // Dismissing goes through onDismiss, which adds nothing beyond the superclass.
        binding.ivBack.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This is reapplied on every resume, so the dialog is full screen again after returning
        // from the background.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }
}

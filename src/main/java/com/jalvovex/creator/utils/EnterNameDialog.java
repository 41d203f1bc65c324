/*
 * Shows a dialog that takes a trimmed, non-empty name and hands it to UpdateNameListener.
 * onContinue checks the name and the network, then puts the dialog into a waiting state, with the
 * progress shown and the button disabled, before it calls the listener. Any later edit of the name
 * field leaves the waiting state, so the user can send again.
 */
package com.jalvovex.creator.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalvovex.creator.R;
import com.jalvovex.creator.databinding.DialogEnterNameBinding;

/**
 * Asks a user still named "superfan" for a real name. The name goes to the listener with this
 * dialog, which the listener dismisses once the profile is updated. The dialog cannot be
 * cancelled.
 */
public class EnterNameDialog extends Dialog {

    public interface UpdateNameListener {
        /**
         * Called with the trimmed name while the button is disabled; the dialog stays open until
         * the listener dismisses it.
         */
        void updateName(String name, Dialog dialog);
    }

    private final UpdateNameListener listener;
    private final DialogEnterNameBinding binding;

    public EnterNameDialog(Activity activity, UpdateNameListener listener) {
        super(activity);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogEnterNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The transparent window background leaves only the inflated layout visible, and the width
        // spans the parent.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The progress starts hidden; setWaiting is the only other place that changes it.
        binding.pbUpdateBtn.setVisibility(View.GONE);
        binding.btnContinueName.setOnClickListener(v -> onContinue());
        // After a failed update the user edits the name and tries again.
        binding.etFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is the only call that re-enables the button after onContinue disables it,
                // so even an edit made while the update is pending ends the waiting state.
                setWaiting(false);
            }
        });
    }

    private void onContinue() {
        // Quick repeated taps are dropped before any check runs.
        if (Utils.isDoubleClick()) return;
        String name = binding.etFullName.getText().toString().trim();
        // A name of only spaces trims to empty and is refused with an error on the field, and the
        // listener is not called.
        if (name.isEmpty()) {
            binding.etFullName.setError(getContext().getString(R.string.str_enter_name));
            binding.etFullName.requestFocus();
            return;
        }
        if (!Utils.isNetworkAvailable(getContext())) {
            Utils.showToastMsg(getContext(), getContext().getString(R.string.msg_internet_connection));
            return;
        }
        // The button is disabled before the listener runs, so a second tap cannot send the name
        // again while the update is pending.
        setWaiting(true);
        listener.updateName(name, this);
    }

    private void setWaiting(boolean waiting) {
        binding.pbUpdateBtn.setVisibility(waiting ? View.VISIBLE : View.GONE);
        binding.btnContinueName.setEnabled(!waiting);
    }
}

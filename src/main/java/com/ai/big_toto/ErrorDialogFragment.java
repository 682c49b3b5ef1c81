/*
 * Shows an alert dialog with one OK button, taking its title and message from the fragment
 * arguments that newInstance sets.
 */
package com.ai.big_toto;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ErrorDialogFragment extends DialogFragment {

    /**
     * Title and message go into the arguments bundle, which Android keeps when it recreates the
     * fragment; cancelable decides whether back or an outside touch dismisses the dialog.
     */
    public static ErrorDialogFragment newInstance(String title, String message, boolean cancelable) {
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Relies on the arguments set by newInstance, because getArguments() is read without a null
     * check.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getArguments().getString("title"));
        builder.setMessage(getArguments().getString("message"));
        // With a null listener, OK only closes the dialog.
        builder.setPositiveButton("OK", null);
        return builder.create();
    }
}

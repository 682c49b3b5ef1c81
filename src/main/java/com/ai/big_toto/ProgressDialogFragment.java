/*
 * Shows a cancelable spinner progress dialog with a Japanese title and message, kept in a static
 * field so instances reuse one dialog until onDestroy clears it.
 */
package com.ai.big_toto;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment
{
    /**
     * Shared by all instances; null makes the next onCreateDialog build a new dialog.
     */
    private static ProgressDialog progressDialog = null;

    @NonNull
    @Override
    public ProgressDialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setTitle("データ更新中");
            progressDialog.setMessage("初回更新時またはWi-Fi環境でない場合は、時間がかかる場合があります。");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The positive button acts as cancel and dismisses the fragment that built the dialog.
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "キャンセル", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ProgressDialogFragment.this.dismiss();
                }
            });
            setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        return progressDialog;
    }

    @Override
    public Dialog getDialog()
    {
        // Returns the shared static dialog rather than one held per fragment.
        return progressDialog;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        progressDialog = null;
    }
}

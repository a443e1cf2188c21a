/*
 * A DialogFragment that shows the loading-progress layout in a dialog that ignores outside touches
 * and reports cancellation to a ProgressCancelListener. setCanceled acts only once the fragment's
 * Dialog exists, so it takes effect after the fragment has been shown. When cancelable, a
 * back-press cancel calls the listener. onPause calls the listener as well, so it also runs when
 * the host is paused, without any user cancel.
 */
package com.galnevia.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.galnevia.R;
import com.galnevia.rxjava.ProgressCancelListener;

public class LoadingDialog extends DialogFragment {

    private ProgressCancelListener mProgressCancelListener;

    public void setmProgressCancelListener(ProgressCancelListener mProgressCancelListener) {
        this.mProgressCancelListener = mProgressCancelListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View layout = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_loading_process, null);

        Dialog mDialog = new Dialog(getActivity(),R.style.alert_dialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(layout);
        return mDialog;
    }


    public void setCanceled(boolean cancelable){
        // getDialog() is null until onCreateDialog has run; in that case the call changes nothing.
        if (getDialog()!=null){
            if (cancelable){
                getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (mProgressCancelListener!=null){
                            mProgressCancelListener.onCancelProgress();
                        }
                    }
                });
            }

            // DialogFragment.setCancelable also applies to the current Dialog, which decides
            // whether back press can cancel it.
            setCancelable(cancelable);
        }
    }

    /**
     * Dismisses only when the fragment is shown as a dialog; any exception thrown by dismiss is
     * swallowed, so the call never fails.
     */
    public void hideload() {
        try {
            if (getShowsDialog()) {
                dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, not only on a user cancel.
        if (mProgressCancelListener != null) {
            mProgressCancelListener.onCancelProgress();
        }
    }


}

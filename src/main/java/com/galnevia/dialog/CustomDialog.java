/*
 * A Dialog subclass that keeps the Context it was built with, so createDialog can inflate the
 * loading-progress layout; each constructor passes its arguments to Dialog and stores that
 * context.
 */
package com.galnevia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.galnevia.R;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context){
        super(context);
        mContext = context;
    }

    public CustomDialog(Context context, int theme){
        super(context, theme);
        mContext = context;
    }

    public CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener){
        super(context,cancelable,cancelListener);
        mContext = context;
    }

    /**
     * Assigned by every constructor, so createDialog always has a context to inflate with.
     */
    public Context mContext;

    /**
     * 加载指示进度对话框
     */
    public View createDialog() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent and not set as this dialog's content here, so the caller decides
        // where the view goes.
        return inflater.inflate(R.layout.dialog_loading_process, null);
    }
}

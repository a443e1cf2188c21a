/*
 * Implements AndPermission's Rationale callback with a non-cancelable alert that lists the
 * requested permissions by readable name and lets the user continue or cancel the pending request
 * through the RequestExecutor.
 */
package com.galnevia.dialog.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.galnevia.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * <p>Show rationale default.</p>
 */
public final class DefaultRationaleDialog implements Rationale {

    @Override
    public void showRationale(final Context context, List<String> permissions, final RequestExecutor executor) {
        // Permission names are turned into display text and joined one per line into the rationale
        // string resource.
        String message = context.getString(R.string.message_permission_rationale,
                TextUtils.join("\n", Permission.transformText(context, permissions)));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示");
            builder.setMessage(message);
            // Not cancelable, so the user must choose a button, and each button resolves the
            // executor.
            builder.setCancelable(false);
        builder.setPositiveButton("继续", (dialog, which) -> executor.execute())
                .setNegativeButton("取消", (dialog, which) -> executor.cancel());
        builder.create().show();
    }
}

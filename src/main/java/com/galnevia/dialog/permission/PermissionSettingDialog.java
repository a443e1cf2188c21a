/*
 * Shows a non-cancelable alert for permissions that stay denied. It lists them by readable name
 * and offers to open the system permission settings through AndPermission's SettingService, or to
 * decline. Build one with a Context, then call showSetting with the denied list.
 */
package com.galnevia.dialog.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.galnevia.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

/**
 * <p>Show rationale first than display redirect to settings dialog.</p>
 */
public final class PermissionSettingDialog {

    private final Context mContext;

    public PermissionSettingDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Display dialog.
     *
     * @param deniedPermissions denied permissions list.
     */
    public void showSetting(List<String> deniedPermissions) {
        // Turned into display names and joined one per line into the always-failed message
        // resource.
        List<String> permissionNames = Permission.transformText(mContext, deniedPermissions);
        String message = mContext.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", permissionNames));

        // Obtained before the dialog is built, so both button lambdas share the same
        // SettingService.
        final SettingService setting = AndPermission.permissionSetting(mContext);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setCancelable(false);
        // execute and cancel hand the user's choice back to the SettingService; there is no other
        // way out because the dialog cannot be cancelled.
        builder.setPositiveButton("去设置", (dialog, which) -> setting.execute())
                .setNegativeButton("暂不", (dialog, which) -> setting.cancel());

        builder.create().show();
    }
}

// Stand-in for the MNScanner camera QR scanner (a device that can't run here): startScan opens the
// stand-in scan screen for result. Its answer comes back as the scanner's: resultCode 0 with the
// text under "intent_key_result_success", 1 with "intent_key_result_error", 2 cancelled.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;

public class MNScanManager {

    public static void startScan(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
    }
}

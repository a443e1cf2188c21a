// Stand-in for the camera scanner's capture screen: no camera here, so it scans nothing; back
// answers "cancelled" (resultCode 2), as the scanner does.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;

public class CaptureActivity extends Activity {

    @Override
    public void onBackPressed() {
        setResult(2, new Intent());
        finish();
    }
}

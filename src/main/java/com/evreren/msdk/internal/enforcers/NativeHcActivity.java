/*
 * Shows a captcha on creation and reports how it ended through a broadcast intent. The activity
 * passes itself as the callback of the object it builds and shows. The no-argument a() reports a
 * cancel and a(String) reports a success. Both go through sendResult, which broadcasts and then
 * finishes, so each result ends the activity.
 */
package com.evreren.msdk.internal.enforcers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evreren.msdk.c.j_2;


public class NativeHcActivity extends Activity
implements com.evreren.msdk.b_2 {

    public NativeHcActivity() {
        dk.d_2.b(NativeHcActivity.class.getSimpleName());
    }

    // Broadcasts the captcha outcome and closes the activity.
    private void sendResult(d_2.c_2 result, String sError, String sToken) {
        dk.a_2.a(this, new Intent("com.evreren.msdk.internal.action.CAPTCHA_RESULT").putExtra("webViewResult", result).putExtra("webViewError", sError).putExtra("webViewToken", sToken));
        this.finish();
    }

    public void a() {
        // Cancel carries a fixed error text and an empty token, so receivers can always read all
        // three extras.
        this.sendResult(d_2.c_2.CANCEL, "Captcha canceled", "");
    }

    /**
     * Success leaves the error empty and passes the token on unchanged.
     */
    public void a(String sToken) {
        this.sendResult(d_2.c_2.SUCCESS, "", sToken);
    }

    protected void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            // This activity is passed twice: as the context and, last, as the callback that a()
            // and a(String) answer.
            com.evreren.msdk.a_2 hcWebViewDialog = new com.evreren.msdk.a_2(this, j_2.l0().V(), j_2.l0().s0(), this);
            hcWebViewDialog.show();
            return;
        }
        catch (Exception e) {
            // On any failure the exception goes to j_2.l0().D and the activity closes without
            // broadcasting a result.
            j_2.l0().D(e);
            this.finish();
            return;
        }
    }
}

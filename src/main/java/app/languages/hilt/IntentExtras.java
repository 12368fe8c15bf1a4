/*
 * Reads the "result_type" extra as an ActivityResultType, giving null when it is absent. The typed
 * getSerializableExtra overload needs API level 33 or newer.
 */
package app.languages.hilt;

import android.content.Intent;

import app.device.mfa.ActivityResultType;

import java.io.Serializable;

public final class IntentExtras {

    public static Serializable getResultType(Intent intent) {
        return intent.getSerializableExtra("result_type", ActivityResultType.class);
    }
}

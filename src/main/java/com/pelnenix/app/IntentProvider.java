/*
 * Supplies the Intent that opens the app's main screen.
 */
package com.pelnenix.app;

import android.content.Intent;

public interface IntentProvider {
    Intent getMainScreenIntent();
}

package com.pelnenix.sdk.foundations;

/**
 * Hears how an OkDialog was closed: its request code, and DialogInterface.BUTTON_POSITIVE when
 * its OK button closed it.
 */
public interface IOkCancelDlgResult {
    void onDialogResult(int requestCode, int result);
}

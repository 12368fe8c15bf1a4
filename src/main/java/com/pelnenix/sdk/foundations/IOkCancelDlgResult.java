package com.pelnenix.sdk.foundations;

/**
 * Hears how an OkDialog was closed: its request code, and 0 (the first button's place) when
 * its OK button closed it.
 */
public interface IOkCancelDlgResult {
    void onDialogResult(int requestCode, int result);
}

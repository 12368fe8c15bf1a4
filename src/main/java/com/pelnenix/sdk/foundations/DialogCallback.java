package com.pelnenix.sdk.foundations;

/**
 * The older SDK's dialog result callback: the dialog's id and the place of the button that closed it (0 for the first).
 */
public interface DialogCallback extends IOkCancelDlgResult {
}

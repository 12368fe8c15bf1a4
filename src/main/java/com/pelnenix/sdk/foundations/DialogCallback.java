package com.pelnenix.sdk.foundations;

/**
 * The older SDK's dialog result callback: the dialog's id and the button (DialogInterface.BUTTON_*) that closed it.
 */
public interface DialogCallback extends IOkCancelDlgResult {
}

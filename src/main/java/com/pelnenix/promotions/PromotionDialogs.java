package com.pelnenix.promotions;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Shows a promotion's dialog (the home's buyback interstitial), with what runs when it closes.
 */
public class PromotionDialogs {

    public static void showDialog(Dialog dialog, DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }
}

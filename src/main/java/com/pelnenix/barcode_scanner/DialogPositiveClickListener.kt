package com.pelnenix.barcode_scanner

import android.app.Activity
import android.content.DialogInterface

/** The scanner's error dialog's OK: it closes the scanner ([which] is the dialog's case; 0 is the only one). */
class DialogPositiveClickListener(private val activity: Activity, private val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, button: Int) {
        activity.finish()
    }
}

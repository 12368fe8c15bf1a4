package com.pelnenix.barcode_scanner

import android.app.Activity
import android.content.DialogInterface

/** The scanner's error dialog cancelled: the scanner closes, as with its OK. */
class DialogCancelListener(private val activity: Activity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        activity.finish()
    }
}

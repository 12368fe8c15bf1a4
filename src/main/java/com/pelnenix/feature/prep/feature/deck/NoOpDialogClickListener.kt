/*
 * A shared dialog click listener that ignores every click, whatever the button index.
 */
package com.pelnenix.feature.prep.feature.deck

import android.content.DialogInterface

internal object NoOpDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // No OP
    }
}

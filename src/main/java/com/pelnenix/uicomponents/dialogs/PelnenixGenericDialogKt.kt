/*
 * Creates a Builder, runs the configurator lambda on it, and returns the built dialog.
 */
@file:JvmName("PelnenixGenericDialogKt")

package com.pelnenix.uicomponents.dialogs

import android.content.Context

fun pelnenixGenericDialog(context: Context, configurator: PelnenixGenericDialog.Builder.() -> Unit): PelnenixGenericDialog {
    return PelnenixGenericDialog.Builder(context).apply(configurator).build()
}

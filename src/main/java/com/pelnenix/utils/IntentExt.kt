package com.pelnenix.utils

import android.content.Context
import android.content.Intent

/**
 * True when some installed activity can handle this intent, so starting it will not throw.
 */
fun Intent.canBeResolved(context: Context): Boolean = resolveActivity(context.packageManager) != null

/*
 * Reports whether the application's flags have the debuggable bit set.
 */
package com.pelnenix.utils

import android.content.pm.ApplicationInfo

val ApplicationInfo.isDebuggable: Boolean get() = (this.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/*
 * Reports whether the context's current configuration has night mode on; missing resources or
 * configuration gives false.
 */
package com.pelnenix.uicomponents

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES

public fun isDarkModeEnabled(context: Context): Boolean =
    context.resources?.configuration?.uiMode?.and(UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES

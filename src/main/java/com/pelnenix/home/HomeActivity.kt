package com.pelnenix.home

import android.content.Intent
import android.os.Build
import android.os.Parcelable

private const val EXPAND_BOTTOM_SHEET_DELAY = 500L
private const val HOME_SCREEN_ANALYTICS_NAME = "home screen"
private const val RESET_HOME_STATE_KEY = "extra.reset_home_state"

internal fun Intent.isDeepLinkIntent(): Boolean {
    return action == Intent.ACTION_VIEW && data != null
}

internal fun Intent.isResetIntent(): Boolean {
    // From API 33 the untyped getParcelableExtra is deprecated, so that path goes through
    // HomeCompatUtils.
    val resetHomeStateExtra = if (Build.VERSION.SDK_INT >= 33) {
        HomeCompatUtils.getResetHomeStateExtra(this)
    } else {
        // A missing extra or one of another type becomes null, which means no reset.
        getParcelableExtra<Parcelable?>(RESET_HOME_STATE_KEY) as? HomeResetIntentData
    }
    return resetHomeStateExtra != null
}

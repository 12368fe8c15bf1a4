package com.pelnenix.network.util

import android.content.Context

/**
 * context is used only for its application context, which must implement EvreRenDelegate and be
 * an Application.
 */
data class EvreRenParams(
    val context: Context,
    val isEvreRenEnabled: Boolean,
    val pxAppId: String,
    val appName: String,
    val appVersionName: String,
    val forceEnableEvreRen: Boolean = false,
    val failAction: () -> Unit
)

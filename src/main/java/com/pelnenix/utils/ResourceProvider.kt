package com.pelnenix.utils

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Gives view models the app's strings without holding an Activity.
 */
class ResourceProvider @Inject constructor(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        context.getString(resId, *formatArgs)
}

/*
 * Plain preference that adds no behaviour of its own; @JvmOverloads generates the usual
 * constructors for use from XML and Java.
 */
package com.pelnenix.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

class UKAntiCheatPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    :
    Preference(context, attrs, defStyleAttr) {
}

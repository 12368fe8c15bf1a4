package com.pelnenix.braze.model

import androidx.annotation.Keep

@Keep
class SprigConfig(
    val enabled: Boolean,
    val environmentID: String,
)

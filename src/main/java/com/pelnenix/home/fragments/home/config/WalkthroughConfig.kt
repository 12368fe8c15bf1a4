/*
 * Holds remotely configured switches for three home tooltips; Moshi generates its JSON adapter and
 * @Keep preserves the class.
 */
package com.pelnenix.home.fragments.home.config

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class WalkthroughConfig(
    val nonSubscriberTooltipEnabled: Boolean,
    val mtcOnboardingToolTipEnabled: Boolean,
    val firstQuestionAskedTooltipEnabled: Boolean
)

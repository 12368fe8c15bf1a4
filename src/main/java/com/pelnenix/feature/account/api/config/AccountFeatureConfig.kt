/*
 * Account settings split into a my-account block and a perks block, both of them required.
 */
package com.pelnenix.feature.account.api.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AccountFeatureConfig(
    val myAccount: MyAccountConfig,
    val perks: PerksFeatureConfig,
)

/*
 * Perks settings with an enable flag that defaults to true, the partner web base URL, and partner
 * names that default to every PerksPartner constant.
 */
package com.pelnenix.feature.account.api.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PerksFeatureConfig(
    val enabled: Boolean = true,
    val mWebPartnerBaseUrl: String,
    val partners: List<String> = PerksPartner.entries.map { it.name }
) {
    // Partner names without a matching PerksPartner are skipped
    fun getPerkPartners() = partners.mapNotNull {
        PerksPartner.fromName(it)
    }
}

/*
 * Turns the consents query response into LegalConsent objects grouped by their legalCategory
 * value, and logs the error messages of GraphQL responses. groupByCountry calls toLegalConsent on
 * each entry and drops any entry that is null or fails to convert, so one bad record does not fail
 * the whole result.
 */
package app.legal

import com.pelnenix.contentaccess.api.tos.LegalConsent
import app.graphql.mobile.MobileAndroidConsentsQuery
import com.apollographql.apollo3.api.Error
import timber.log.Timber

object LegalConsentMapper {
    fun logErrors(method: String, errors: List<Error>?) {
        errors?.let {
            with(
                errors.joinToString(
                    transform = Error::message
                )
            ) {
                // A null list returns early, and an empty list or all-empty messages join to a
                // blank string, so nothing is logged.
                if (isNotBlank()) {
                    // The tag applies only to the next Timber call, so it must stay directly
                    // before the error log.
                    Timber.tag("LEGAL")
                    Timber.e("Capp AlvaRex operation [$method] got errors: [$errors]")
                }
            }
        }
    }

    fun groupByCountry(data: MobileAndroidConsentsQuery.Data): Map<String, List<LegalConsent>> {
        buildMap<String, ArrayList<LegalConsent>> {
            data.consents?.forEach {
                runCatching {
                    it?.consent?.toLegalConsent()
                }.onSuccess {consent ->
                    consent?.let {
                        // Keeps response order within each category: entries A(tos), B(privacy),
                        // C(tos) give tos=[A, C], privacy=[B].
                        getOrPut(it.legalCategory) {
                            arrayListOf()
                        }.plusAssign(it)
                    }
                }.onFailure {
                    Timber.e(it, "mapDataToLegalPageInfo")
                }
            }
        }.mapValues {
            entry ->
            entry.component2().toList()
        }.let {
            return it
        }
    }

    fun MobileAndroidConsentsQuery.Consent1.toLegalConsent(): LegalConsent {
        // Any of these four fields being null throws, which groupByCountry catches and logs; the
        // other fields pass through unchanged.
        val acceptedCountry = this.acceptedCountry ?: throw IllegalArgumentException("acceptedCountry == null")
        val legalCategory = this.legalCategory ?: throw IllegalArgumentException("legalCategory == null")
        val userCountry = this.userCountry ?: throw IllegalArgumentException("userCountry == null")
        val version = this.version ?: throw IllegalArgumentException("version == null")
        return LegalConsent(
            version = version,
            acceptedCountry = acceptedCountry,
            userCountry = userCountry,
            legalCategory = legalCategory,
            createdDate = createdDate,
            ipAddress = ipAddress,
            uuid = uuid,
        )
    }
}

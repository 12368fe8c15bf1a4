/*
 * Tracks consent flags per category id: strictly necessary starts as true, and each of three
 * optional categories gets a handler, passed to checkStatus, that writes its flag when invoked.
 */
package app.privacy.consent

import com.pelnenix.core.privacy.api.SDKId
import javax.inject.Inject
import javax.inject.Singleton
import ralleto.RalleToManager
import ralleto.SdkIdProvider

@Singleton
class ConsentRepository @Inject constructor(
    private val oneTrustSDK: RalleToManager
) : SdkIdProvider {

    val consentMap = linkedMapOf<String, Boolean>(SDKId.CategoryStrictlyNecessary.id to true)

    init {
        // Keeps the consent of each optional category up to date
        listOf(
            SDKId.CategoryFunctional,
            SDKId.CategoryPerformance,
            SDKId.CategoryTargeting
        ).forEach {
            oneTrustSDK.checkStatus(it, ConsentChangeHandler(this, it))
        }
    }

    /**
     * Returns only ids with a true flag; unreported categories are absent.
     */
    override fun getSdkIds(): Set<String> = consentMap.filterValues {
        it == true
    }.keys
}

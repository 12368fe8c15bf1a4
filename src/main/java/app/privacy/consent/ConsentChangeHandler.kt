/*
 * Stores each received consent flag in the repository's map under this handler's category id.
 */
package app.privacy.consent

import com.pelnenix.core.privacy.api.SDKId

class ConsentChangeHandler(
    private val consentRepository: ConsentRepository,
    private val category: SDKId
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        consentRepository.consentMap[category.id] = value
    }
}

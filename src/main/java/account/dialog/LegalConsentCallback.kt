/*
 * Host contract that LegalConsentDialog looks up to show consent for a request or dismiss.
 */
package account.dialog

import com.pelnenix.contentaccess.api.tos.LegalConsentRequest

interface LegalConsentCallback {
    fun showConsent(request: LegalConsentRequest)

    fun dismiss()
}

/*
 * Callbacks for a consent screen: accept, reject, and opening privacy or terms links.
 */
package account.dialog

interface ConsentActionListener {
    fun onAccept()
    fun onReject()
    fun onPrivacyClick()
    fun onTermsClick()
}

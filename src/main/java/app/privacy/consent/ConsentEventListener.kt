package app.privacy.consent

/**
 * What the user does with the privacy notice (the banner) and the privacy settings (the
 * preference center); RalleToManager.register passes these on from the consent SDK.
 */
interface ConsentEventListener {
    fun onAccept()
    fun onConfirmChoices(result: Map<String, Boolean>)
    fun onAllowAll()
    fun onRejectAll()
    fun onStrictlyNecessaryOnly()
    fun onDismissed()
    fun onNoticeViewed()
    fun onSettingsViewed()
}

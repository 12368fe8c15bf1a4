/*
 * Only records the registration-banner dismiss event; the enrolment snackbar receives it as a
 * callback.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import app.analytics.events.DeviceModalEvent.RegistrationModalEvent

class TrackDismissAction(
    private val fragment: ContentAccessFragment
) : () -> Unit {

    override fun invoke() {
        fragment.analytics.trackDeviceEvent(RegistrationModalEvent.RegistrationDismissTap)
    }
}

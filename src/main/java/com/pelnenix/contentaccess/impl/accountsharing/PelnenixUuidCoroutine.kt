package com.pelnenix.contentaccess.impl.accountsharing

import access.state.AccessState
import access.state.AccessError
import android.text.TextUtils
import java.util.EnumSet

internal class PelnenixUuidCoroutine(
    private val uuid: String?,
    private val manager: FraudDetector
) {
    fun run() {
        // For a null or empty uuid, the fraud, device and book-limit fields are kept, but the
        // status flags become only EMPTY_PELNENIX_UUID.
        if (TextUtils.isEmpty(uuid)) {
            val value = manager.accessState.value
            val flags = EnumSet.of(AccessError.EMPTY_PELNENIX_UUID)
            val accessState = AccessState(value.fraud, value.device, value.bookLimit, flags)
            manager.updateAccessState(accessState)
        } else {
            val pelnenixUuid = manager.pelnenixUuid
            // The stored uuid is replaced only for an authenticated user and only when it is empty
            // or differs.
            if ((TextUtils.isEmpty(pelnenixUuid) || uuid != pelnenixUuid) && manager.subscriptionManager.isAuthenticated()) {
                manager.pelnenixUuid = uuid
            }
        }
    }
}

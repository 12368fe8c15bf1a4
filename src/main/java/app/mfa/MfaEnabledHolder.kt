package app.mfa

import javax.inject.Inject

/**
 * Callers must treat a null flag as not yet known, not as false.
 */
class MfaEnabledHolder @Inject constructor() {
    //null - mfa enabled flag isn't set yet
    var mfaEnabled: Boolean? = null
}

/*
 * Invokes the pending callback held in PXDoctorActivity.j, when present, and afterwards sets the
 * field to null.
 */
package doctor.listeners

import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

object ClearPendingDoctorCallbackCopy : () -> Unit {
    override fun invoke() {
        PXDoctorActivity.j?.let { it() }
        PXDoctorActivity.j = null
    }
}

/*
 * Turns the binder received on connection into a billing service interface through a reflective
 * static asInterface call. The result goes into InAppBillingSession.service for the other billing
 * tasks. A thrown error, or an earlier recorded crash, stores null instead.
 */
package app.billing

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.facebook.FacebookSdk
import app.crash.CrashShield

internal class InAppServiceConnection : ServiceConnection {
    /**
     * Disconnecting leaves InAppBillingSession.service as it was.
     */
    override fun onServiceDisconnected(name: ComponentName) {}
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val context = FacebookSdk.getApplicationContext()
        var service2: Any? = null
        if (!CrashShield.isRecordedCrash(BillingReflection::class.java)) {
            try {
                service2 = BillingReflection.invokeStatic(
                    context,
                    "com.android.vending.billing.IInAppBillingService\$Stub",
                    "asInterface",
                    null,
                    arrayOf(service)
                )
            } catch (th: Throwable) {
                CrashShield.recordCrash(BillingReflection::class.java, th)
                service2 = null
            }
        }
        InAppBillingSession.service = service2
    }
}

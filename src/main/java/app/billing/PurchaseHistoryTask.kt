/*
 * Reads the current purchases through the service held in InAppBillingSession and sends them. It
 * then queries subscriptions and sends those as well, and the last argument of each send marks
 * which of the two sets it carries.
 */
package app.billing

import com.facebook.FacebookSdk
import app.crash.CrashShield

class PurchaseHistoryTask : Runnable {
    override fun run() {
        val context = FacebookSdk.getApplicationContext()
        val get = BillingReflection.getPurchases(context, InAppBillingSession.service)
        InAppBillingSession.sendPurchases(context, get, false)
        val service = InAppBillingSession.service
        var asList: ArrayList<String>? = null
        if (!CrashShield.isRecordedCrash(BillingReflection::class.java)) {
            try {
                asList = BillingReflection.toPurchaseList(
                    BillingReflection.queryPurchases(context, service, "subs")
                )
            } catch (th: Throwable) {
                CrashShield.recordCrash(BillingReflection::class.java, th)
            }
        }
        // asList stays null when the subscription query throws or reflection is already marked as
        // crashed, and that null is still passed on.
        InAppBillingSession.sendPurchases(context, asList, true)
    }
}

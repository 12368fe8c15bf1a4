/*
 * Sets up the purchase store once under a lock and then queues a purchase query. Separately, it
 * hands pending purchases and the SKU map to Settings before emptying the pending collection.
 * Every step is wrapped in CrashShield: once a crash is recorded for BillingLogger, PurchaseStore
 * or the store instance, later calls skip that part instead of throwing. initialize must run
 * before flushCache has anything to flush, because the store's cache is started there.
 */
package app.billing

import android.content.Context
import app.crash.CrashShield
import dispatch.TaskRunnable1
import app.dispatch.TaskRunnable2
import listeners.ResultListener
import java.util.concurrent.atomic.AtomicBoolean

/** Sets up the purchase store and flushes pending purchases.  */
object BillingLogger {
    /**
     * Creates the purchase store once and, when it is ready, schedules a purchase query.
     *
     * @param context the Context
     */
    @JvmStatic
    fun initialize(context: Context) {
        // A crash recorded earlier disables this whole method for the rest of the process.
        if (CrashShield.isRecordedCrash(BillingLogger::class.java)) {
            return
        }
        try {
            // Goes on only when loading the billing Purchase class name returns non-null, so
            // without that class no setup happens.
            if (BillingClientConstructor.load("com.android.billingclient.api.Purchase") != null) {
                val store: PurchaseStore?
                synchronized(PurchaseStore.lock) {
                    var initialized: AtomicBoolean? = null
                    if (!CrashShield.isRecordedCrash(PurchaseStore::class.java)) {
                        try {
                            initialized = PurchaseStore.initialized
                        } catch (th: Throwable) {
                            CrashShield.recordCrash(PurchaseStore::class.java, th)
                            initialized = null
                        }
                    }
                    if (initialized!!.get()) {
                        store = PurchaseStore.get()
                    } else {
                        // The cache is started before the flag is set, so no later caller under
                        // the lock sees initialized as true while the cache is unstarted.
                        PurchaseStore.cache.start(context)

                        var initialized: AtomicBoolean? = null
                        if (!CrashShield.isRecordedCrash(PurchaseStore::class.java)) {
                            try {
                                initialized = PurchaseStore.initialized
                            } catch (th: Throwable) {
                                CrashShield.recordCrash(PurchaseStore::class.java, th)
                            }
                        }
                        initialized!!.set(true)

                        store = PurchaseStore.get()
                    }
                }
                // The query is scheduled only when a store exists and the cache flag is set;
                // otherwise initialize ends here.
                if (store != null && PurchaseStore.cache.flag().get()) {
                    // With auto logging on, the query goes through scheduleWithListener with a
                    // listener; otherwise a plain schedule call is used.
                    if (Settings.isAutoLogAppEventsEnabled) {
                        val listener = ResultListener(2)
                        if (!CrashShield.isRecordedCrash(store)) {
                            try {
                                store.scheduleWithListener(TaskRunnable2(12, store, listener))
                            } catch (th: Throwable) {
                                CrashShield.recordCrash(store, th)
                            }
                        }
                    } else {
                        store.schedule(TaskRunnable1(1))
                    }
                }
            }
        } catch (th: Throwable) {
            CrashShield.recordCrash(BillingLogger::class.java, th)
        }
    }

    /** Flushes pending purchases and clears them.  */
    fun flushCache() {
        if (CrashShield.isRecordedCrash(this)) {
            return
        }

        try {
            val cache = PurchaseStore.cache.pending()
            // skuMap falls back to null when reading it throws or PurchaseStore is already marked
            // as crashed, and Settings.flush receives that null.
            val skuMap = if (!CrashShield.isRecordedCrash(PurchaseStore::class.java)) {
                try {
                    PurchaseStore.skuMap
                } catch (th: Throwable) {
                    CrashShield.recordCrash(PurchaseStore::class.java, th)
                    null
                }
            } else {
                null
            }
            Settings.flush(cache, skuMap)
            // Clearing comes after the flush, so a flush that throws leaves the pending purchases
            // in place for a later call.
            PurchaseStore.cache.pending().clear()
        } catch (th: Throwable) {
            CrashShield.recordCrash(this, th)
        }
    }
}

/*
 * Passes purchase results from the IAP callbacks to UI observers through LiveData. Each result is
 * wrapped in a LiveEvent and set with postValue, so any thread can call it.
 */
package com.pelnenix.iap.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.iap.api.IAPPurchaseResult
import com.pelnenix.utils.livedata.LiveEvent

class IAPResultNotifier {

    private val _iapPurchaseResult = MutableLiveData<LiveEvent<IAPPurchaseResult>>()
    val iapPurchaseResult: LiveData<LiveEvent<IAPPurchaseResult>> = _iapPurchaseResult

    fun notifyPurchaseResult(result: IAPPurchaseResult) {
        AnalyticsLogger.info("notifyPurchaseResult: result [$result]")
        // postValue delivers on the main thread. If several results are posted before that runs,
        // only the last one is dispatched.
        _iapPurchaseResult.postValue(LiveEvent(result))
    }
}

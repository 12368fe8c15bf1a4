package com.pelnenix.sdk.rateappdialog

import android.app.Activity
import app.rateapp.AlwaysTrueCondition
import app.rateapp.RateAppHolder
import com.pelnenix.rateappdialog.TriggerEvent

/**
 * The older screens' rate-app prompt, for one screen: a trigger (a textbook bought, a solution read)
 * asks the app's in-app review manager to prompt on [activity] when its conditions are met.
 */
class RateAppDialogController(private val activity: Activity) {

    fun show(trigger: TriggerEvent) {
        RateAppHolder.rateAppManager?.getRateAppManager()
            ?.showIfMeetConditions(activity, AlwaysTrueCondition, {}, null)
    }

    /** The older textbook player's form of [show]. */
    fun notifyTriggerEventFired(trigger: TriggerEvent) = show(trigger)

    /** The older question page's reasons (answers read, a like left): the same prompt. */
    fun trigger(reason: com.pelnenix.rateapp.RateAppReason) {
        RateAppHolder.rateAppManager?.getRateAppManager()
            ?.showIfMeetConditions(activity, AlwaysTrueCondition, {}, null)
    }
}

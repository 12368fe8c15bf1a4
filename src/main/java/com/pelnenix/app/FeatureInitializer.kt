/*
 * Each init call writes one debug log line per given component, in list order.
 */
package com.pelnenix.app

import com.pelnenix.core.component.PelnenixComponent
import com.pelnenix.sdk.log.Logger

class FeatureInitializer(private val pelnenixComponents: List<PelnenixComponent>) {

    fun init() {
        pelnenixComponents.forEach { Logger.d("Init: component [${it}]") }
    }
}

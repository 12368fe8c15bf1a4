package com.pelnenix.uicomponents.keyboard

import com.pelnenix.uicomponents.keyboard.keyboardModels.Keyboard
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A **KeyboardMaster** represents all data required to build a **Keyboard**.
 *
 * @property large Large keyboard as a **Keyboard**
 *
 * @property small Small keyboard as a **Keyboard**
 *
 * @property qwerty Qwerty keyboard as a **Keyboard**
 */
class KeyboardMaster(qwerty: Keyboard, small: Keyboard, large: Keyboard) {
    val qwerty: Keyboard
    val small: Keyboard
    val large: Keyboard

    /**
     * Gson fills these fields straight from the JSON without running this constructor. The JSON
     * must therefore supply qwerty, small and large.
     */
    init {
        this.qwerty = qwerty
        this.small = small
        this.large = large
    }

    @Instrumented
    companion object {
        /**
         * Create a KeyboardMaster instance from a Json string
         */
        fun create(keyboardJson: String): KeyboardMaster{
            // JSON field names must match the property names qwerty, small and large exactly.
            return GsonInstrumentation.fromJson(
                Gson(),
                keyboardJson,
                KeyboardMaster::class.java
            ) as KeyboardMaster
        }
    }

}

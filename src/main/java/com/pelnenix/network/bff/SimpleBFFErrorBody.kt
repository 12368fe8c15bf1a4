/*
 * Gson shape of a 418 error body: errors with message and extension code.
 */
package com.pelnenix.network.bff

import androidx.annotation.Keep

@Keep
data class SimpleBFFErrorBody(val errors: List<Error>?) {

    @Keep
    data class Error(val message: String?, val extensions: Extension?) {

        @Keep
        data class Extension(val code: String?)
    }
}

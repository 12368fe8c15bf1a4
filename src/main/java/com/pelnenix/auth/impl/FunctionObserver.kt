/*
 * Adapts a function to a LiveData Observer. equals and hashCode follow the wrapped function, so
 * two wrappers around the same function compare equal.
 */
package com.pelnenix.auth.impl

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (AuthUiState?) -> Unit) : Observer<AuthUiState?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: AuthUiState?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode() = function.hashCode()

}

/*
 * onFirst runs the action once, before the first value is emitted, then passes every value
 * through; an empty flow never runs it.
 */
package com.pelnenix.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.flow

inline fun <T> Flow<T>.onFirst(
    crossinline action: suspend (value: T) -> Unit
): Flow<T> = flow {
    collectIndexed { index, value ->
        if (index == 0)
            action(value)

        emit(value)
    }
}

package flowutils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Shares this flow as a StateFlow in [applicationScope], holding [initialValue] until it emits.
 */
fun <T> Flow<T>.toStateFlow(
    applicationScope: CoroutineScope,
    started: SharingStarted,
    initialValue: T
): StateFlow<T> = stateIn(applicationScope, started, initialValue)

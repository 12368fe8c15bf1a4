package base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

/** The last event that a flow of one-time events sent, null until one comes. */
@Composable
fun <T> Flow<T>.collectAsEvent(): State<T?> = collectAsState(initial = null)

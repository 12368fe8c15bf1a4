/*
 * Carries the context, configuration and app scope that RemoteConfigLibraryImpl reads in its
 * initializer.
 */
package remoteconfig4

import android.content.Context
import remoteconfig3.RemoteConfigConfiguration
import kotlinx.coroutines.CoroutineScope

internal class RemoteConfigLibraryParams(
    val context: Context,
    val configuration: RemoteConfigConfiguration,
    val appScope: CoroutineScope
) : RemoteConfigLibraryProvider

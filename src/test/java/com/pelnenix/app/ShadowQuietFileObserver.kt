package com.pelnenix.app

import android.os.FileObserver
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's own FileObserver opens an inotify instance for each observer and never closes it; the feature
 * configuration's SDK (Optimizely) makes two at every app start (it watches its datafile cache), so a test run's many apps
 * would use up the machine's inotify instances. This one watches nothing: no job waits on a file's change (a downloaded
 * datafile is kept in the cache). Registered for all tests in robolectric.properties.
 */
@Implements(FileObserver::class)
class ShadowQuietFileObserver {
    @Implementation
    protected fun __constructor__(path: String, mask: Int) = Unit

    @Implementation
    protected fun __constructor__(files: List<File>, mask: Int) = Unit

    @Implementation
    protected fun startWatching() = Unit

    @Implementation
    protected fun stopWatching() = Unit
}

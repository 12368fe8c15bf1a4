/*
 * Under touchLock, adds an empty touch list for each given app id not yet present; existing lists
 * and duplicate ids are left unchanged.
 */
package app.task

import kotlinx.coroutines.sync.withLock

internal object RegisterAppIdsJob {
  suspend fun registerAppIds(appIds: ArrayList<String>) {
    IdleTracker.touchLock.withLock {
      appIds
        .forEach { appId ->
          if (!IdleTracker.touchStore.touches.keys.contains(appId)) {
            IdleTracker.touchStore.touches[appId] = arrayListOf()
          }
        }
    }
  }
}

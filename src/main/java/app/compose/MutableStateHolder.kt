/*
 * Holds one parcelable snapshot state, built by AnalyticsHelper.createState(null) after
 * StateSetup.prepare() runs.
 */
package app.compose

import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.helpers.AnalyticsHelper
import app.setup.StateSetup

class MutableStateHolder {
    val state: ParcelableSnapshotMutableState<Any?> = StateSetup.prepare().let { AnalyticsHelper.createState(null) }
}

/*
 * Event carrying the deep-link URI given to the splash screen, which may be null.
 */
package com.pelnenix.splash

import android.net.Uri

internal sealed class BranchEvent {
    data class BranchResult(val uri: Uri?): BranchEvent()
}

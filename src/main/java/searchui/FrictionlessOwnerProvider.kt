/*
 * Function returning the owner found by FrictionlessParentLookup on each invocation.
 */
package searchui

import androidx.lifecycle.ViewModelStoreOwner

internal class FrictionlessOwnerProvider(parentLookup: FrictionlessParentLookup)
    : () -> ViewModelStoreOwner by parentLookup

/*
 * Function returning the owner found by HostParentLookup on each invocation.
 */
package searchui

import androidx.lifecycle.ViewModelStoreOwner

internal class HostOwnerProvider(parentLookup: HostParentLookup)
    : () -> ViewModelStoreOwner by parentLookup

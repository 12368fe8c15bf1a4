/*
 * Function returning the owner found by BaseUiParentLookup on each invocation.
 */
package searchui

import androidx.lifecycle.ViewModelStoreOwner

internal class BaseUiOwnerProvider(parentLookup: BaseUiParentLookup)
    : () -> ViewModelStoreOwner by parentLookup

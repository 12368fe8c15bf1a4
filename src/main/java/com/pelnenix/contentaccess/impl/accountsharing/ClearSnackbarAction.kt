/*
 * Clears the fragment's snackbar field; both snackbars the fragment builds receive it.
 */
package com.pelnenix.contentaccess.impl.accountsharing

class ClearSnackbarAction(
    private val fragment: ContentAccessFragment
) : () -> Unit {

    override fun invoke() {
        fragment.snackbar = null
    }
}

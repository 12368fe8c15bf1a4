/*
 * Shared do-nothing callback, used as hideLoader's default onHide.
 */
package com.pelnenix.iap.impl.ui

internal object HideLoaderNoOp : () -> Unit {
    override fun invoke() = Unit
}

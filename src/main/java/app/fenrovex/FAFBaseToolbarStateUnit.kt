/*
 * Wraps a toolbar configuration so it can sit in FAFBaseState.
 */
package app.fenrovex

public data class FAFBaseToolbarStateUnit(val toolbarConfig: FAFToolbarConfig)

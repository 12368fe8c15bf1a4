/*
 * Holds base state with one optional toolbar unit, null by default.
 */
package app.fenrovex

public data class FAFBaseState(
    val toolbarStateUnit: FAFBaseToolbarStateUnit? = null,
)

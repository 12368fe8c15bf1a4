/*
 * Action with no arguments and no effect, returning Unit when called.
 */
package app.legal

val UnitAction: () -> Unit = {}

/*
 * Action with no arguments that does nothing when invoked.
 */
package app.legal

val EmptyAction: () -> Unit = {}

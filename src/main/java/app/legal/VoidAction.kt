/*
 * No-op action that takes nothing and has no effect when invoked.
 */
package app.legal

val VoidAction: () -> Unit = {}

/*
 * Does nothing when invoked, for places that require a callback.
 */
package mystuff.ui

val NoOpAction = { }

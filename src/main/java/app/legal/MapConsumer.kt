/*
 * Accepts any map and ignores it, a no-op consumer for map callbacks.
 */
package app.legal

val MapConsumer: (Map<*, *>) -> Unit = {}

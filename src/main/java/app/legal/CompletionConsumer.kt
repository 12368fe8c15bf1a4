/*
 * Consumer of Unit that ignores its argument and does nothing.
 */
package app.legal

val CompletionConsumer: (Unit) -> Unit = {}

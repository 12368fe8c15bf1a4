/*
 * Consumer of Unit that ignores its argument and performs no work.
 */
package app.legal

val UnitConsumer: (Unit) -> Unit = {}

/*
 * Read-only map of named counters that passes every Map member through to the wrapped map.
 */
package app.rateapp

data class Counters(val counters: Map<String, Int>) : Map<String, Int> by counters

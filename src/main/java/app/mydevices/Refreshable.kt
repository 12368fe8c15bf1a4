/*
 * Single-operation contract: implementers refresh on demand, taking and returning nothing.
 */
package app.mydevices

interface Refreshable {
    fun refresh()
}

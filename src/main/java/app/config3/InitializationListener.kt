/*
 * Single callback a component implements to run its own initialization.
 */
package app.config3

interface InitializationListener {
    fun initialize()
}

/*
 * Adds and removes AuthDialogListener instances that receive dialog shown and dismissed callbacks.
 */
package auth

interface AuthListenerRegistry {

    fun addListener(listener: AuthDialogListener)

    fun removeListener(listener: AuthDialogListener)
}

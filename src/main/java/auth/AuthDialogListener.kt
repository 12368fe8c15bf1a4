/*
 * Dialog visibility callbacks; both default to no-ops, so implementers override only what they
 * need.
 */
package auth

interface AuthDialogListener {

    fun onShown() = Unit

    fun onDismissed() = Unit
}

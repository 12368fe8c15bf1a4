/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package norbeno.ui.compose

object NoOpAction : Function0<Unit> { override fun invoke() {} }

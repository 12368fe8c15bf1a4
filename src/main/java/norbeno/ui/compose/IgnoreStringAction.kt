/*
 * Singleton String callback that does nothing with its argument.
 */
package norbeno.ui.compose

object IgnoreStringAction : Function1<String, Unit> { override fun invoke(p1: String) {} }

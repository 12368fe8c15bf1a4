/*
 * Click action that passes its fixed actionName to onOpenMyStuff when invoked.
 */
package norbeno.ui.compose

class OpenMyStuffClickAction(private val onOpenMyStuff: (String) -> Unit, private val actionName: String) : Function0<Unit> { override fun invoke() = onOpenMyStuff.invoke(actionName) }

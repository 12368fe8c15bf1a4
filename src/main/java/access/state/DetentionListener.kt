/*
 * Callback told the new detention status when it changes.
 */
package access.state

interface DetentionListener {
    fun onDetentionChanged(newInDetention: Boolean)
}

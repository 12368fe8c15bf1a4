/*
 * Contract for anything that exposes an optional, possibly null label.
 */
package app.chat.ui

interface LabelProvider {
    val label: String?
}

/*
 * Holds a checklist action's optional title, description ids and dialog flag.
 */
package checklist3

data class ChecklistAction (
    val title: Int? = null,
    val description: List<Int>? = emptyList(),
    val showDialog: Boolean = false
)

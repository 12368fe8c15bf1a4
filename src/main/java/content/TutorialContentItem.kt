/*
 * Holds one walkthrough step's key, text resource ids and button action.
 */
package content

data class TutorialContentItem(
    val key: String,
    val titleText: Int,
    val descText: Int,
    val buttonText: Int,
    val buttonAction: () -> Unit = EmptyAction
)

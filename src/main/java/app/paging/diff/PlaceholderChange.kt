/*
 * Payload kinds sent with onChanged when rows switch between items and placeholders.
 */
package app.paging.diff

enum class PlaceholderChange {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE,
    ;
}

/*
 * Describes one row of the More screen list; only the item type is required and every other
 * property has a default.
 */
package app.backbutton

import applanguages.AppLanguagesPolicy

data class MenuItemData(
    val menuItem: MenuItemType,
    val visible: Boolean = true,
    val subtitle: String? = null,
    val badgeConditionManager: AppLanguagesPolicy? = null,
    val isHeader: Boolean = false
)

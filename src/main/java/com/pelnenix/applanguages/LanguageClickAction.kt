/*
 * Adapts a list row into a no-argument click callback that passes that row's option to onSelect.
 */
package com.pelnenix.applanguages

import com.pelnenix.applanguages.AppLanguagesHelper.LanguageListItem
import com.pelnenix.applanguages.AppLanguagesHelper.LanguageOption

class LanguageClickAction(
    val onSelect: (LanguageOption) -> Unit,
    val item: LanguageListItem
) : () -> Unit {
    override fun invoke() {
        onSelect(item.option)
    }
}

/*
 * Pairs a display title with its tab type, and equality compares both.
 */
package myfolder.mystuff

import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType

data class MyStuffSearchTab(
    val title: String,
    val tag: MyStuffSearchTabType,
) {
    init {
        tag.name
    }
}

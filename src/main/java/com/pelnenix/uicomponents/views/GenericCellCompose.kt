/*
 * Wraps GenericCell in a Compose AndroidView that fills the width, wraps its height and reports
 * taps through onClick. The factory and the update block run the same setter sequence. setItemSize
 * comes first in both because it rebuilds the icon views that the icon setters then fill.
 */
package com.pelnenix.uicomponents.views

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun GenericCellCompose(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    iconStart: Int? = null,
    iconEnd: Int? = null,
    iconStartBackground: Int? = null,
    size: ItemSize = ItemSize.Regular,
    metadata: GenericCellViewMetadata? = null,
    onClick: () -> Unit
) {
    // The view factory is rebuilt only when one of the cell's inputs changes
    val factory = remember(size, title, subtitle, iconStart, iconEnd, iconStartBackground, metadata) {
        { context: Context ->
            GenericCell(context).apply {
                // Must precede the icon setters, since it replaces the icon layout and would
                // discard icons set before it.
                setItemSize(size = size.ordinal)
                setTitle(title)
                setSubtitle(subtitle)
                setIconStart(iconStart)
                setIconEnd(iconEnd)
                setIconStartBackground(iconStartBackground)
                setMetadata(metadata)
            }
        }
    }
    // Stays the same lambda across recompositions until onClick itself changes.
    val onCellClick = remember(onClick) { { onClick() } }
    // AndroidView calls the factory only when it creates the view; the update block applies
    // later changes.
    AndroidView(
        factory = factory,
        modifier = modifier.fillMaxWidth().wrapContentHeight().clickable(onClick = onCellClick),
        update = { cell ->
            cell.setItemSize(size = size.ordinal)
            cell.setTitle(title)
            cell.setSubtitle(subtitle)
            cell.setIconStart(iconStart)
            cell.setIconEnd(iconEnd)
            cell.setIconStartBackground(iconStartBackground)
            cell.setMetadata(metadata)
        }
    )
}

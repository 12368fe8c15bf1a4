/*
 * Shows an anchor and a Material dropdown that lists the given items. The anchor is either the
 * caller's prefix content, opened by a long press, or a menu icon button, opened by a tap. One
 * remembered expanded flag is shared by the anchor, the dismiss handler, the item clicks and a
 * scroll effect. Picking an item closes the menu and then reports that item's tag.
 */
package com.pelnenix.uicomponents.dropdownmenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

/**
 * The default offset moves the popup 16dp horizontally and 8dp vertically from its anchor.
 * onMenuClick is only called from the icon-button anchor, never from the prefix path.
 */
@Composable
fun DropDownMenu(
    offset: DpOffset = DpOffset(16.dp, 8.dp),
    menuItems: List<DropDownMenuItem>,
    prefix: (@Composable BoxScope.() -> Unit)? = null,
    onMenuClick: (() -> Unit)? = null,
    onItemClick: (String) -> Unit
) {
    // Starts false, so the menu is hidden on first display, and it survives recomposition so open
    // and close stick.
    var expanded by remember { mutableStateOf(false) }
    // Hoisted here instead of left to DropdownMenu so the effect below can drive the same scroll
    // position.
    val scrollState = rememberScrollState()

    Box(
        modifier = Modifier.wrapContentSize()
    ) {
        if (prefix != null) {
            // Keyed on Unit, so the detector is installed once. Only a long press opens the menu,
            // and a plain tap on the prefix does nothing here.
            Box(modifier = Modifier.pointerInput(Unit) {
                detectTapGestures(onLongPress = {
                    expanded = true
                })
            }) {
                prefix()
            }
        } else {
            // Opens the menu first and then notifies onMenuClick if one was given.
            IconButton(onClick = {
                expanded = true
                onMenuClick?.invoke()
            }) {
                Image(painterResource(R.drawable.horizon_ic_menu_full), "")
            }
        }
        // Sized to the parent box, so the dropdown anchors to the same bounds as whichever anchor
        // was drawn.
        Row(modifier = Modifier.matchParentSize()) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(
                    color = HorizonTheme.colors.neutral_050,
                    shape = RoundedCornerShape(2.dp)
                ),
                offset = offset,
                scrollState = scrollState

            ) {
                // Items appear in list order, and an empty list opens an empty popup.
                menuItems.forEach { item ->
                    DropdownMenuItem(
                        onClick = {
                            expanded = false
                            onItemClick(item.tag)
                        },
                        modifier = Modifier.testTagAsId(item.testTag)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // A null title or icon is simply skipped. Weights 1 and 0.1 give the
                            // title nearly all the row width.
                            item.title?.let {
                                Text(
                                    text = it,
                                    modifier = Modifier.weight(
                                        weight = 1f,
                                        fill = true
                                    ),
                                    color = HorizonTheme.colors.neutral_800,
                                    style = HorizonTheme.typography.body1
                                )
                            }
                            item.icon?.let {
                                Image(
                                    painterResource(it),
                                    "",
                                    modifier = Modifier
                                        .weight(
                                            weight = 0.1f,
                                            fill = true
                                        )
                                        .size(20.dp)
                                )
                            }
                        }

                    }
                }
            }
        }
        // Scroll the opened menu to its end
        LaunchedEffect(key1 = expanded) {
            // The effect restarts on every change of expanded but acts only on opening. For
            // example, maxValue 300 and value 120 scroll by 180, which reaches the end.
            if (expanded) {
                scrollState.scrollBy((scrollState.maxValue - scrollState.value).toFloat())
            }
        }

    }
}

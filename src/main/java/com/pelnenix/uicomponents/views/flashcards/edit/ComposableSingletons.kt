/*
 * Keeps the delete icon as a composable lambda held by an object, so every caller reuses the one
 * lambda instance created when the object initializes.
 */
package com.pelnenix.uicomponents.views.flashcards.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R

/**
 * Size is applied before padding, so the 44 dp box leaves a 24 dp area for the icon inside 10 dp
 * on each side.
 */
object ComposableSingletons {
    // Trash icon used for deleting a flash card.
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.uae_trash_icon),
            contentDescription = "Delete",
            modifier = Modifier.size(44.dp).padding(10.dp),
            tint = Color(0xFF3E3A53)
        )
    }
}

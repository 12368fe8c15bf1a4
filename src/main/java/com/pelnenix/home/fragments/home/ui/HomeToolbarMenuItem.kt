/*
 * Draws the toolbar menu icon in the theme's neutral 900 tint, tagged "Menu" as its test id, with
 * a click handler built from the same view model, scope and scaffold state.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import kotlinx.coroutines.CoroutineScope

internal class HomeToolbarMenuItem(
    private val homeViewModel: HomeViewModel,
    private val coroutineScope: CoroutineScope,
    private val menuDrawerState: ScaffoldState,
) : Function3<BoxScope, Composer, Int, Unit> {

    override fun invoke(badgedBox: BoxScope, composer: Composer, it: Int) {
        // When skipping applies, the icon stays as drawn before and no new click handler is built.
        if (it and 81 == 16 && composer.skipping) return composer.skipToGroupEnd()

        // The drawable comes from the qna module's resources, not this package's.
        val painter: Painter = painterResource(com.pelnenix.qna.R.drawable.ic_menu, composer)
        val tint = HorizonTheme.getColors(composer, HorizonTheme.`$stable`).getNeutral_900_0d7_KjU()
        Icon(
            painter,
            "Menu",
            Modifier.testTagAsId("Menu").clickable(
                onClick = HomeToolbarMenuClick(homeViewModel, coroutineScope, menuDrawerState),
            ),
            tint,
            composer,
            48,
        )
    }
}

/*
 * Draws a promotional card of fixed height: a rounded box in the theme's primary colour holds a
 * title at the top and a button at the bottom on its left side, with an icon pinned to the
 * lower-right corner. The caller supplies the text, the icon resource and the click callback,
 * which goes only to the button.
 */
package com.pelnenix.uicomponents.compose.banner

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.horizon.ButtonTheme
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.horizon.Neutral_000
import com.pelnenix.uicomponents.horizon.Neutral_200
import com.pelnenix.uicomponents.horizon.Neutral_600
import com.pelnenix.uicomponents.horizon.Neutral_950
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.IconButton

@Composable
fun BannerComponent(
    title: String,
    buttonText: String,
    @DrawableRes iconId: Int,
    joinNowOnClick: () -> Unit,
) {
    HorizonTheme(false) {
        // Padding comes before background, so the coloured rounded shape is inset 16dp on each
        // side. On a 360dp-wide screen the card is 328dp wide and 210dp tall.
        Box(
            modifier = Modifier
                .testTagAsId("social_proof_banner")
                .fillMaxWidth()
                .height(210.dp)
                .padding(horizontal = 16.dp)
                .background(
                    color = HorizonTheme.colors.primary_500,
                    shape = RoundedCornerShape(24.dp)
                ),
        ) {
            // The 0.7 fraction applies after the 48dp of horizontal padding. On that 328dp card
            // this gives 0.7 × 280 = 196dp of text width, leaving the right part free for the
            // icon.
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 20.dp)
                    .fillMaxWidth(0.7f)
            ) {
                Text(
                    text = title,
                    color = HorizonTheme.colors.neutral_950,
                    style = HorizonTheme.typography.body1Bold,
                    modifier = Modifier
                        .testTagAsId("social_proof_banner_title")
                )
                // Pushes the button to the bottom of the column
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
                // The button shows buttonText and calls joinNowOnClick. Its colours come from a
                // ButtonTheme built here, not from the surrounding theme.
                IconButton(
                    null,
                    buttonText,
                    null,
                    joinNowOnClick,
                    Modifier.testTagAsId("social_proof_banner_button"),
                    theme = ButtonTheme(
                        primaryForegroundColor = Neutral_950,
                        primaryBackgroundColor = Neutral_000,
                        secondaryForegroundColor = Neutral_950,
                        secondaryBackgroundColor = Neutral_200,
                        secondaryStrokeColor = Neutral_600,
                        secondaryPressedBackgroundColor = Neutral_200
                    ),
                    style = HorizonTheme.typography.buttonSmall
                )
            }
            // The image is declared after the Column, so it draws on top where they overlap. With
            // a null content description, accessibility services treat it as decorative.
            Image(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(bottom = 12.dp)
            )
        }
    }
}

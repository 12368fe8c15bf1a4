package com.pelnenix.uicomponents.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.pelnenix.uicomponents.data_items.CardDotStatus
import com.pelnenix.uicomponents.data_items.CardSize
import com.pelnenix.uicomponents.horizon.HorizonTheme

/**
 * Any status without a branch, including null, yields null, so callers get no dot at all rather
 * than a default colour.
 */
@Composable
fun CardDotData(status: CardDotStatus?): DotData? =
    when (status) {
        CardDotStatus.QNA_ANSWERED -> DotData(HorizonTheme.colors.mint_700, "tealAnsweredState")
        CardDotStatus.QNA_NEWLY_POSTED -> DotData(HorizonTheme.colors.neutral_500, "greyNotAnsweredState")
        CardDotStatus.QNA_NEEDS_MORE_INFO -> DotData(
            HorizonTheme.colors.solar_500,
            "mustardNeedMoreInfoState"
        )

        CardDotStatus.QNA_UNANSWERED_AND_CLOSED -> DotData(
            HorizonTheme.colors.cardinal_500,
            "redClosedState"
        )

        else -> null
    }

@Composable
fun Dot(modifier: Modifier, color: Color) {
    Canvas(
        modifier = modifier
    ) {
        // With no radius or center given, the circle fills the shorter side of the canvas and is
        // centred, so the dot's size comes entirely from the modifier.
        drawCircle(
            color = color,
        )
    }
}

/**
 * SmallWide stretches to the parent's width, while Big and Small share a fixed 280 dp width. The
 * when is exhaustive, so a new CardSize must get its own branch here.
 */
fun setModifierWithSize(modifier: Modifier, cardSize: CardSize): Modifier = when (cardSize) {
    CardSize.SmallWide -> {
        modifier.fillMaxWidth()
    }

    CardSize.Big -> {
        modifier.width(280.dp)
    }

    CardSize.Small -> {
        modifier.width(280.dp)
    }
}

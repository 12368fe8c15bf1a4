/*
 * Defines light and dark colour sets for buttons and for the whole design system, then offers a
 * composable wrapper that picks one set from a dark-mode flag and passes it to descendants through
 * composition locals. Callers pick the button themes directly as top-level values. The two
 * HorizonColors palettes reach the tree only through HorizonTheme. Both palettes are built from
 * positional arguments, so each argument's place must match the HorizonColors constructor order.
 */
package com.pelnenix.uicomponents.horizon

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Arguments are positional. The light and night primary variants differ only in the second
 * argument, which is neutral_000 here and neutral_900 at night.
 */
val primaryButtonTheme = ButtonTheme(
    primary, neutral_000, primary, neutral_200, neutral_600, neutral_200
)

val primaryNightButtonTheme = ButtonTheme(
    primary, neutral_900, primary, neutral_200, neutral_600, neutral_200
)

/**
 * The secondary pair changes its first three arguments between day and night. The last two
 * arguments, neutral_600 and neutral_200, are the same in every button theme in this file.
 */
val secondaryButtonTheme = ButtonTheme(
    neutral_000, neutral_700, neutral_700, neutral_000, neutral_600, neutral_200
)

val secondaryNightButtonTheme = ButtonTheme(
    neutral_900, neutral_000, neutral_000, neutral_000, neutral_600, neutral_200
)

/**
 * Has exactly the same arguments as linkButtonTheme, but they are separate values, so editing one
 * leaves the other unchanged.
 */
val tertiaryButtonTheme = ButtonTheme(
    neutral_000, secondary, secondary_100, neutral_000, neutral_600, neutral_200
)

/**
 * The night variant uses neutral_950 first and puts secondary_900_dark in both the second and
 * third slots.
 */
val tertiaryButtonNightTheme = ButtonTheme(
    neutral_950, secondary_900_dark, secondary_900_dark, neutral_000, neutral_600, neutral_200
)

val linkButtonTheme = ButtonTheme(
    neutral_000, secondary, secondary_100, neutral_000, neutral_600, neutral_200
)

/**
 * Differs from linkButtonTheme only in the second argument. Unlike the other night variants, its
 * first argument stays neutral_000.
 */
val linkButtonThemeDark = ButtonTheme(
    neutral_000, secondary_900_dark, secondary_100, neutral_000, neutral_600, neutral_200
)

/**
 * The light palette is filled in constructor order: primary, secondary and neutral shades,
 * overlays, then the error, success, warning and info ramps, then the cardinal, solar, mint, sky,
 * lavender and walnut ramps from 050 to 900. After those come link, page backgrounds, eleven
 * gradient lists, the special mapping group and three trailing colours. primary appears twice, in
 * the first and tenth slots, and secondary sits between secondary_600 and secondary_700.
 */
val allHorizonColors = HorizonColors(
    primary,
    primary_050,
    primary_100,
    primary_200,
    primary_300,
    primary_400,
    primary_500,
    primary_600,
    primary_700,
    primary,
    primary_900,
    secondary_050,
    secondary_100,
    secondary_200,
    secondary_300,
    secondary_400,
    secondary_500,
    secondary_600,
    secondary,
    secondary_700,
    secondary_800,
    secondary_850,
    secondary_900,
    secondary_950,
    neutral_000,
    neutral_050,
    neutral_070,
    neutral_100,
    neutral_200,
    neutral_300,
    neutral_400,
    neutral_500,
    neutral_600,
    neutral_700,
    neutral_800,
    neutral_850,
    neutral_900,
    neutral_950,
    neutral_alpha_30,
    blanket_overlay,
    error_100,
    error_200,
    error_300,
    error_400,
    error_500,
    error_600,
    error_700,
    error_800,
    error_900,
    success_100,
    success_200,
    success_300,
    success_400,
    success_500,
    success_600,
    success_700,
    success_800,
    success_900,
    warning_100,
    warning_200,
    warning_300,
    warning_400,
    warning_500,
    warning_600,
    warning_700,
    warning_800,
    warning_900,
    info_100,
    info_200,
    info_300,
    info_400,
    info_500,
    info_600,
    info_700,
    info_800,
    info_900,
    cardinal_050,
    cardinal_300,
    cardinal_500,
    cardinal_700,
    cardinal_900,
    solar_050,
    solar_300,
    solar_500,
    solar_700,
    solar_900,
    mint_050,
    mint_300,
    mint_500,
    mint_700,
    mint_900,
    sky_050,
    sky_300,
    sky_500,
    sky_700,
    sky_900,
    lavender_050,
    lavender_300,
    lavender_500,
    lavender_700,
    lavender_900,
    walnut_050,
    walnut_300,
    walnut_500,
    walnut_700,
    walnut_900,
    link,
    page_background_000,
    page_background_050,
    page_background_100,
    listOf(Color(0xFF01508E), sky_700),
    listOf(Color(0xFFE65700), primary),
    listOf(Color(0xFF7D142B), cardinal_900),
    listOf(Color(0xFFEAA50A), solar_500),
    listOf(Color(0xFF713880), lavender_700),
    listOf(Color(0xFF2DAF83), Color(0xFF39E4AA), mint_500),
    listOf(neutral_100, neutral_050, neutral_100),
    listOf(Color(0xFF432E96), secondary_600),
    listOf(neutral_000, Color(0xFFF6F5FF)),
    listOf(neutral_000, Color(0xFFF6F5FF)),
    listOf(neutral_000, Color(0xFFECFEFA)),
    HorizonColors.SpecialMappingColors(
        neutral_100,
        secondary_050,
        secondary_100,
        neutral_950,
        neutral_000,
        neutral_900
    ),
    neutral_200,
    primary_050,
    primary_050
)

/**
 * The dark palette keeps the same slot layout but reverses most numbered ramps: the slot holding
 * primary_050 in light holds primary_700 here, and error_100 becomes error_900. Walnut stays in
 * light order. The secondary slots, except the one holding secondary, are filled with neutrals.
 * The first eight gradient lists match the light ones, and the last three become neutral_950 to
 * neutral_850.
 */
val allHorizonColorsDark = HorizonColors(
    primary,
    primary_700,
    primary_600,
    primary_500,
    primary_400,
    primary_300,
    primary_200,
    primary_100,
    primary_050,
    primary,
    primary_900,
    neutral_900,
    neutral_850,
    neutral_800,
    neutral_700,
    neutral_600,
    neutral_500,
    neutral_400,
    secondary,
    neutral_300,
    neutral_200,
    neutral_100,
    neutral_070,
    neutral_050,
    neutral_950,
    neutral_900,
    neutral_850,
    neutral_800,
    neutral_700,
    neutral_600,
    neutral_500,
    neutral_400,
    neutral_300,
    neutral_200,
    neutral_100,
    neutral_070,
    neutral_050,
    neutral_000,
    neutral_900,
    blanket_overlay,
    error_900,
    error_800,
    error_700,
    error_600,
    error_500,
    error_400,
    error_300,
    error_200,
    error_100,
    success_900,
    success_800,
    success_700,
    success_600,
    success_500,
    success_400,
    success_300,
    success_200,
    success_100,
    warning_900,
    warning_800,
    warning_700,
    warning_600,
    warning_500,
    warning_400,
    warning_300,
    warning_200,
    warning_100,
    info_900,
    info_800,
    info_700,
    info_600,
    info_500,
    info_400,
    info_300,
    info_200,
    info_100,
    cardinal_900,
    cardinal_700,
    cardinal_500,
    cardinal_300,
    cardinal_050,
    solar_900,
    solar_700,
    solar_500,
    solar_300,
    solar_050,
    mint_900,
    mint_700,
    mint_500,
    mint_300,
    mint_050,
    sky_900,
    sky_700,
    sky_500,
    sky_300,
    sky_050,
    lavender_900,
    lavender_700,
    lavender_500,
    lavender_300,
    lavender_050,
    walnut_050,
    walnut_300,
    walnut_500,
    walnut_700,
    walnut_900,
    link_dark,
    neutral_950,
    page_background_050_dark,
    page_background_100_dark,
    listOf(Color(0xFF01508E), sky_700),
    listOf(Color(0xFFE65700), primary),
    listOf(Color(0xFF7D142B), cardinal_900),
    listOf(Color(0xFFEAA50A), solar_500),
    listOf(Color(0xFF713880), lavender_700),
    listOf(Color(0xFF2DAF83), Color(0xFF39E4AA), mint_500),
    listOf(neutral_100, neutral_050, neutral_100),
    listOf(Color(0xFF432E96), secondary_600),
    listOf(neutral_950, neutral_850),
    listOf(neutral_950, neutral_850),
    listOf(neutral_950, neutral_850),
    HorizonColors.SpecialMappingColors(
        neutral_100,
        secondary_050,
        secondary_900_dark,
        neutral_950,
        neutral_000,
        neutral_900
    ),
    border_dark,
    neutral_850,
    neutral_850
)

// Holds the palette chosen by HorizonTheme; defaults to the light palette
internal val LocalIncorrectlyUsedHorizonColors = staticCompositionLocalOf { allHorizonColors }

/**
 * darkTheme follows the system setting when the caller passes nothing. Content sees the chosen
 * palette only while nested inside this call. Outside it, LocalIncorrectlyUsedHorizonColors falls
 * back to the light palette.
 */
@Composable
fun HorizonTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    // false selects the light palette and true the dark one. The when covers both Boolean values,
    // so it needs no else branch.
    val colorPalette = when (darkTheme) {
        false -> allHorizonColors
        true -> allHorizonColorsDark
    }
    // Typography is built from the same palette as colorPalette, so text colours follow the mode.
    // It is rebuilt each time this function recomposes.
    val typographyPalette = when (darkTheme) {
        false -> baseHorizonTypographyPalette(allHorizonColors)
        true -> baseHorizonTypographyPalette(allHorizonColorsDark)
    }

    // The colour local is created with staticCompositionLocalOf, so providing a different palette
    // when darkTheme flips recomposes the whole content, not only the readers. Layout direction is
    // forced to left-to-right for everything inside, whatever the device locale.
    CompositionLocalProvider(
        LocalIncorrectlyUsedHorizonColors provides colorPalette,
        LocalHorizonTypography provides typographyPalette,
        LocalLayoutDirection provides LayoutDirection.Ltr,
        content = content
    )
}

/*
 * Turns a HorizonColors set into a full HorizonTypography of TextStyles and hands it to
 * composables through a composition local. RobotoFonts maps four bundled font resources to
 * weights. baseHorizonTypographyPalette attaches that family and one color from the given set to
 * every style it builds. LocalHorizonTypography supplies a palette built from allHorizonColors
 * whenever a composable reads it with no provider above it. Each style copies its color when the
 * palette is built. A screen that provides different colors must therefore also provide a palette
 * rebuilt from those colors, or its text keeps the colors of the earlier build.
 */
package com.pelnenix.uicomponents.horizon

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.pelnenix.uicomponents.R

/**
 * Each Font pairs a resource with the weight it serves, so the weight argument, not the position
 * in the list, decides which file a style gets. All four use the default normal style, so the
 * family holds no italic files. The palette below asks only for Normal, Medium and Bold, so
 * roboto_black is picked only when a caller requests FontWeight.Black directly. A weight that is
 * not listed, such as SemiBold, is resolved by Compose's font matching to one of these four files.
 * Adding a weight here needs a matching file under res/font so that R.font holds its id.
 */
public val RobotoFonts: FontFamily =
    FontFamily(
        Font(
            resId = R.font.roboto_regular,
            weight = FontWeight.Normal,
        ),
        Font(
            resId = R.font.roboto_black,
            weight = FontWeight.Black,
        ),
        Font(
            resId = R.font.roboto_bold,
            weight = FontWeight.Bold,
        ),
        Font(
            resId = R.font.roboto_medium,
            weight = FontWeight.Medium,
        ),
    )

/**
 * The default lambda runs only when a composable reads the local with no CompositionLocalProvider
 * above it, and it yields the palette for allHorizonColors. This is a static local, so reads are
 * not tracked one by one. Providing a new value recomposes everything inside the provider, which
 * suits a palette that changes rarely, such as on a theme switch. To restyle a subtree, provide
 * LocalHorizonTypography with baseHorizonTypographyPalette called on the other colors, and read it
 * back with LocalHorizonTypography.current inside that subtree.
 */
public val LocalHorizonTypography: ProvidableCompositionLocal<HorizonTypography> =
    staticCompositionLocalOf { baseHorizonTypographyPalette(allHorizonColors) }

/**
 * Builds every style from the given colors. All styles but body1Error use neutral_900.
 * body1Error uses error_700 and sets no lineHeight, so its line spacing is left to the font or
 * to a style merged over it. Sizes and line heights are in sp and scale with the user's font size
 * setting, so h1 keeps its 36sp text on a 40sp line at any scale. Letter spacing uses two
 * units. h1 to h3 use a fixed 0.35sp and h6 uses 0.25sp. Body and caption styles use
 * em, which follows the font size: 0.01em is 0.16sp at 16sp and 0.14sp at 14sp, and 0.02em is
 * 0.24sp at 12sp. h4, h5 and the subtitles leave letterSpacing unset. The button
 * styles set lineHeight equal to fontSize, for example 20sp on 20sp, which leaves no extra
 * leading between lines if their text wraps. Every style uses RobotoFonts to resolve its weight.
 */
public fun baseHorizonTypographyPalette(colors: HorizonColors): HorizonTypography =
    HorizonTypography(
        h1Bold = TextStyle(
            fontSize = 36.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp,
            letterSpacing = (0.35).sp,
            color = colors.neutral_900,
        ),
        h1Medium = TextStyle(
            fontSize = 36.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 40.sp,
            letterSpacing = (0.35).sp,
            color = colors.neutral_900,
        ),
        h2Bold = TextStyle(
            fontSize = 32.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Bold,
            lineHeight = 36.sp,
            letterSpacing = (0.35).sp,
            color = colors.neutral_900,
        ),
        h2Medium = TextStyle(
            fontSize = 32.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 36.sp,
            letterSpacing = (0.35).sp,
            color = colors.neutral_900,
        ),
        h3Regular = TextStyle(
            fontSize = 28.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Normal,
            lineHeight = 36.sp,
            letterSpacing = (0.35).sp,
            color = colors.neutral_900,
        ),
        h3Bold = TextStyle(
            fontSize = 28.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Bold,
            lineHeight = 36.sp,
            letterSpacing = (0.35).sp,
            color = colors.neutral_900,
        ),
        h3Medium = TextStyle(
            fontSize = 28.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 36.sp,
            letterSpacing = (0.35).sp,
            color = colors.neutral_900,
        ),
        h4Regular = TextStyle(
            fontSize = 26.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Normal,
            lineHeight = 34.sp,
            color = colors.neutral_900,
        ),
        h4Bold = TextStyle(
            fontSize = 26.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Bold,
            lineHeight = 34.sp,
            color = colors.neutral_900,
        ),
        h4Medium = TextStyle(
            fontSize = 26.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 34.sp,
            color = colors.neutral_900,
        ),
        h5Bold = TextStyle(
            fontSize = 22.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp,
            color = colors.neutral_900,
        ),
        h5Medium = TextStyle(
            fontSize = 22.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 28.sp,
            color = colors.neutral_900,
        ),
        h5Regular = TextStyle(
            fontSize = 22.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Normal,
            lineHeight = 28.sp,
            color = colors.neutral_900,
        ),
        h6Medium = TextStyle(
            fontSize = 20.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 26.sp,
            letterSpacing = 0.25.sp,
            color = colors.neutral_900,
        ),
        h6Regular = TextStyle(
            fontSize = 20.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Normal,
            lineHeight = 26.sp,
            letterSpacing = 0.25.sp,
            color = colors.neutral_900,
        ),
        subtitleBold = TextStyle(
            fontSize = 18.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            color = colors.neutral_900,
        ),
        subtitleMedium = TextStyle(
            fontSize = 18.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp,
            color = colors.neutral_900,
        ),
        subtitleRegular = TextStyle(
            fontSize = 18.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            color = colors.neutral_900,
        ),
        body1 = TextStyle(
            fontSize = 16.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
        body1Medium = TextStyle(
            fontSize = 16.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
        body1Bold = TextStyle(
            fontSize = 16.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
        body1Paragraph = TextStyle(
            fontSize = 16.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
        body1Error = TextStyle(
            fontSize = 16.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.01.em,
            color = colors.error_700,
        ),
        body2 = TextStyle(
            fontSize = 14.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
        body2Medium = TextStyle(
            fontSize = 14.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
        body2Bold = TextStyle(
            fontSize = 14.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
        body2Paragraph = TextStyle(
            fontSize = 14.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
        caption = TextStyle(
            fontSize = 12.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
            letterSpacing = 0.02.em,
            color = colors.neutral_900,
        ),
        captionMedium = TextStyle(
            fontSize = 12.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            letterSpacing = 0.02.em,
            color = colors.neutral_900,
        ),
        captionBold = TextStyle(
            fontSize = 12.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
            letterSpacing = 0.02.em,
            color = colors.neutral_900,
        ),
        buttonLarge = TextStyle(
            fontSize = 20.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
        buttonMedium = TextStyle(
            fontSize = 16.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
        buttonSmall = TextStyle(
            fontSize = 14.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 14.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
        buttonXSmall = TextStyle(
            fontSize = 12.sp,
            fontFamily = RobotoFonts,
            fontWeight = FontWeight.Medium,
            lineHeight = 12.sp,
            letterSpacing = 0.01.em,
            color = colors.neutral_900,
        ),
    )

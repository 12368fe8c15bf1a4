/*
 * Draws pill-shaped buttons in Jetpack Compose. The primary, secondary and tertiary variants all
 * call IconButton, which wraps a Material Button and places an optional icon before or after a
 * label or custom content. Each of those variants picks its ButtonTheme from isSystemInDarkTheme
 * at composition time and passes its own border, so colors follow the system mode.
 * LinkHorizonButton stands apart: it is plain clickable text inside a full-width row. preview
 * stacks sample buttons in a Column to show each variant enabled and disabled.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.horizon.ButtonTheme
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.horizon.linkButtonTheme
import com.pelnenix.uicomponents.horizon.linkButtonThemeDark
import com.pelnenix.uicomponents.horizon.primaryButtonTheme
import com.pelnenix.uicomponents.horizon.primaryNightButtonTheme
import com.pelnenix.uicomponents.horizon.secondaryButtonTheme
import com.pelnenix.uicomponents.horizon.secondaryNightButtonTheme
import com.pelnenix.uicomponents.horizon.tertiaryButtonNightTheme
import com.pelnenix.uicomponents.horizon.tertiaryButtonTheme
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.views.IconButtonSide.left
import com.pelnenix.uicomponents.views.IconButtonSide.right
import androidx.compose.ui.graphics.painter.Painter

/**
 * Shared body of the themed buttons. The Material Button lays its content out in a row, so the
 * children below appear in this order: left icon, spacer, label, spacer, right icon. A side with a
 * null icon, or an icon with a null side, draws no icon. When content is given it replaces the
 * Text entirely, and text and textStyle then go unused.
 */
@Composable
fun IconButton(
    side: IconButtonSide?,
    text: String,
    icon: Painter?,
    onClick: () -> Unit,
    modifier: Modifier,
    border: BorderStroke? = null,
    buttonTheme: ButtonTheme,
    enabled: Boolean = true,
    textStyle: TextStyle = HorizonTheme.typography.buttonLarge,
    elevation: ButtonElevation? = null,
    iconModifier: Modifier? = null,
    content: @Composable (() -> Unit)? = null,
) {
    // A disabled button always gets an outline in the theme's disabled outline color.
    val borderToUse = if (!enabled) {
        BorderStroke(1.dp, buttonTheme.disabledOutlineColor)
    } else {
        border
    }
    // Applied after the caller's modifier, so padding the caller adds sits outside the button,
    // which is at least 40x48 dp and grows to fit its label and icons. The minimum gives way to
    // incoming constraints, so an earlier fillMaxWidth still stretches the width.
    val updatedModifier = modifier
        .defaultMinSize(minWidth = 40.dp, minHeight = 48.dp)
    // The 24 dp corner radius is half the 48 dp minimum height, so a button at that height has
    // fully rounded ends. A taller button, such as one with a two-line label, keeps 24 dp corners.
    androidx.compose.material.Button(
        onClick = onClick,
        modifier = updatedModifier,
        enabled = enabled,
        elevation = elevation,
        shape = RoundedCornerShape(24.dp),
        border = borderToUse,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonTheme.backgroundColor,
            contentColor = buttonTheme.textColor,
            disabledBackgroundColor = buttonTheme.disabledBgColor,
            disabledContentColor = buttonTheme.disabledTextColor
        ),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 20.dp)
    ) {
        // Only the left icon uses iconModifier. Without one, it falls back to the Material default
        // icon size.
        if (icon != null && side != null && side == left) {
            Icon(
                painter = icon,
                contentDescription = "Favorite",
                modifier = iconModifier ?: Modifier.size(ButtonDefaults.IconSize)
            )
            Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        }
        // The fallback Text is capped at two lines and ellipsized, so a longer label is cut off
        // with an ellipsis rather than making the button taller.
        if (content != null) {
            content.invoke()
        } else {
            Text(
                text = text,
                color = buttonTheme.textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyle,
            )
        }
        // The right icon always uses the default size. iconModifier has no effect here, so a
        // PrimaryHorizonButton with side = right ignores any iconModifier it is given.
        if (icon != null && side != null && side == right) {
            Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
            Icon(
                painter = icon,
                contentDescription = "Favorite",
                modifier = Modifier.size(ButtonDefaults.IconSize)
            )
        }
    }
}

/**
 * There is no Button surface, border or disabled state here; clicks are handled by a clickable
 * modifier on the Text.
 */
@Composable
fun LinkHorizonButton(
    text: String,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The row always fills the available width and does not take the caller's modifier, so
    // horizontalArrangement positions the text across the full width, centered by default.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val theme = if (isSystemInDarkTheme()) {
            linkButtonThemeDark
        } else {
            linkButtonTheme
        }
        // The caller's modifier comes before clickable, so any padding in it surrounds the touch
        // area rather than being part of it. With padding(20.dp), as in preview, taps in that 20
        // dp margin do not fire onClick.
        Text(
            text = text,
            modifier = modifier.clickable { onClick() },
            color = theme.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = HorizonTheme.typography.buttonMedium,
        )
    }
}

@Composable
fun PrimaryHorizonButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: Painter? = null,
    side: IconButtonSide? = null,
    iconModifier: Modifier? = null,
    theme: ButtonTheme = primaryButtonTheme
) {
    // In dark mode the theme argument is ignored and primaryNightButtonTheme is used, so a custom
    // theme shows only in light mode. Because border is passed as null, an enabled primary button
    // has no outline, and a disabled one gets the disabled outline from IconButton.
    val buttonTheme = if (isSystemInDarkTheme()) {
        primaryNightButtonTheme
    } else {
        theme
    }
    IconButton(
        onClick = onClick,
        text = text,
        enabled = enabled,
        modifier = modifier,
        icon = icon,
        side = side,
        border = null,
        buttonTheme = buttonTheme,
        iconModifier = iconModifier
    )
}

/**
 * This is the only variant that forwards content, so a caller can replace the label with its own
 * composable. The default border takes its color from secondaryButtonTheme, and when enabled is
 * false IconButton swaps any border for the disabled outline.
 */
@Composable
fun SecondaryHorizonButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    icon: Painter? = null,
    side: IconButtonSide? = null,
    border: BorderStroke = BorderStroke(1.dp, secondaryButtonTheme.borderColor),
    content: @Composable (() -> Unit)? = null
) {
    // Dark mode changes the fill and text colors through the night theme, but the default border
    // argument has already been built from the light theme's borderColor.
    val buttonTheme = if (isSystemInDarkTheme()) {
        secondaryNightButtonTheme
    } else {
        secondaryButtonTheme
    }
    IconButton(
        onClick = onClick,
        text = text,
        enabled = enabled,
        modifier = modifier,
        icon = icon,
        side = side,
        border = border,
        buttonTheme = buttonTheme,
        content = content
    )
}

/**
 * This is the only variant that forwards textStyle, so callers can change the label typography
 * here but not on the primary or secondary buttons.
 */
@Composable
fun TertiaryHorizonButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    icon: Painter? = null,
    side: IconButtonSide? = null,
    textStyle: TextStyle = HorizonTheme.typography.buttonLarge,
) {
    // The outline color comes from HorizonTheme's color set rather than from the ButtonTheme, so
    // the same call serves both modes. A disabled tertiary button still loses this outline to the
    // disabled one.
    val borderToUse = BorderStroke(1.dp, HorizonTheme.colors.specialMapping.tertiaryButtonBorderStroke)
    val buttonTheme = if (isSystemInDarkTheme()) {
        tertiaryButtonNightTheme
    } else {
        tertiaryButtonTheme
    }
    IconButton(
        onClick = onClick,
        text = text,
        enabled = enabled,
        modifier = modifier,
        icon = icon,
        side = side,
        border = borderToUse,
        textStyle = textStyle,
        buttonTheme = buttonTheme
    )
}

@Composable
fun preview() {
    Column {
        Row(modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally)) {
            PrimaryHorizonButton("primary", {}, modifier = Modifier.padding(8.dp))
        }
        Row(modifier = Modifier.padding(horizontal = 30.dp, vertical = 0.dp)) {
            // Spacing trace: the Row adds 30 dp on each side and the button's own modifier adds
            // 100 dp more, so this disabled button starts 130 dp from the Column's left edge and
            // is at least 40 dp wide.
            PrimaryHorizonButton("primary", {}, modifier = Modifier.padding(horizontal = 100.dp), enabled = false, icon = painterResource(R.drawable.ic_add), side = right)
        }
        Row(modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally)) {
            SecondaryHorizonButton("secondary enabled", {}, Modifier.fillMaxWidth())
        }
        Row(modifier = Modifier.padding(horizontal = 100.dp, vertical = 0.dp)) {
            SecondaryHorizonButton("secondary disabled", {}, Modifier.fillMaxWidth(), enabled = false, icon = painterResource(R.drawable.ic_add), side = right)
        }
        Row(modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally)) {
            TertiaryHorizonButton("tertiary disabled", {}, modifier = Modifier.padding(horizontal = 60.dp), enabled = false, icon = null, side = null)
        }
        // This button sits directly in the Column without a Row, so its 80 dp padding is measured
        // from the Column's own edges.
        TertiaryHorizonButton("tertiary enabled", {}, modifier = Modifier.padding(horizontal = 80.dp), enabled = true, icon = painterResource(R.drawable.ic_add), side = right)
        Row(modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally)) {
            TertiaryHorizonButton("tertiary disabled", {}, modifier = Modifier.padding(horizontal = 40.dp), enabled = false, icon = painterResource(R.drawable.ic_add), side = left)
        }
        Row(modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp)) {
            SecondaryHorizonButton("secondary disabled", {}, modifier = Modifier.padding(20.dp), enabled = false, icon = painterResource(R.drawable.ic_add), side = right)
        }
        Row(modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp)) {
            LinkHorizonButton("secondary disabled", onClick = {}, modifier = Modifier.padding(20.dp))
        }
    }
}

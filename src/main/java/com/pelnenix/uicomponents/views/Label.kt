/*
 * Draws small 24dp-high tag chips whose layout is picked by a LabelType and whose colors and icon
 * come from a LabelStyle. Label draws the framed types itself, with a rounded background, a border
 * and an optional leading icon. It hands LABEL_NO_LABEL to LabelNoLabel, which draws only an
 * optional caller-given icon and the text in fixed theme colors. ScreenPreview renders sample
 * labels for the IDE preview.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun Label(modifier: Modifier, text: String, type: LabelType, style: LabelStyle, icon: Int? = null) {

    // For LABEL_NO_LABEL, style is ignored and the icon argument is used instead; the return keeps
    // the framed Row from also being drawn.
    if (type == LabelType.LABEL_NO_LABEL) {
        LabelNoLabel(modifier = modifier, text = text, icon = icon)
        return
    }

    // Every framed type draws a 1dp border. Outline types color it with style.borderColor, and the
    // others use the background color, so the border blends in.
    Row(
        modifier = modifier
            .height(24.dp)
            .wrapContentHeight()
            .background(color = colorResource(style.backgroundColor), shape = RoundedCornerShape(4.dp))
            .border(
                1.dp,
                if (type == LabelType.LABEL_OUTLINE || type == LabelType.ICON_OUTLINE) colorResource(style.borderColor)
                else colorResource(style.backgroundColor),
                shape = RoundedCornerShape(4.dp)
            ),
        verticalAlignment = CenterVertically
    ) {

        // Only ICON and ICON_OUTLINE draw a leading icon, taken from style.icon and tinted with
        // the text color.
        when (type) {
            LabelType.ICON,
            LabelType.ICON_OUTLINE -> {
                Image(
                    modifier = Modifier.Companion
                        .padding(start = 8.dp)
                        .padding(vertical = 4.dp),
                    painter = painterResource(style.icon),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(colorResource(style.textColor))
                )
            }

            else -> Unit
        }

        // After an icon, the start padding drops from 8dp to 4dp because the icon already carries
        // an 8dp start padding; for ICON the row reads 8dp, icon, 4dp, text, 8dp.
        Text(
            modifier = Modifier.Companion
                .padding(start = if (type == LabelType.ICON || type == LabelType.ICON_OUTLINE) 4.dp else 8.dp, end = 8.dp),
            text = text,
            color = colorResource(style.textColor),
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.captionBold
        )
    }
}

@Composable
fun LabelNoLabel(modifier: Modifier, text: String, icon: Int? = null) {
    Row(
        modifier = modifier
            .height(24.dp)
            .wrapContentHeight(),
        verticalAlignment = CenterVertically
    ) {
        // This icon comes from the icon argument and is skipped when it is null; the text keeps
        // its 4dp start padding either way.
        icon?.let { iconID ->
            Image(
                modifier = Modifier.Companion.height(16.dp).padding(start = 8.dp).padding(vertical = 4.dp),
                painter = painterResource(iconID),
                contentDescription = "",
                colorFilter = ColorFilter.tint(HorizonTheme.colors.neutral_500)
            )
        }
        Text(
            modifier = Modifier.Companion.padding(start = 4.dp, end = 8.dp),
            text = text,
            color = HorizonTheme.colors.neutral_600,
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.captionBold
        )
    }
}

@Preview
@Composable
fun ScreenPreview() {
    // Covers each path through Label: outlined with icon, filled with icon, and the unframed
    // variant with a caller icon.
    Column(Modifier.Companion) {
        Label(modifier = Modifier.Companion, text = "Preview", type = LabelType.ICON_OUTLINE, style = LabelStyle.ERROR)
        Spacer(Modifier.Companion.height(16.dp))
        Label(modifier = Modifier.Companion, text = "Preview", type = LabelType.ICON, style = LabelStyle.SUCCESS)
        Spacer(Modifier.Companion.height(16.dp))
        Label(
            modifier = Modifier.Companion,
            text = "Preview",
            type = LabelType.LABEL_NO_LABEL,
            style = LabelStyle.LABEL_NO_LABEL,
            icon = R.drawable.horizon_camera_fill
        )
    }
}

/*
 * Builds the body of a bottom sheet dialog in Jetpack Compose from a BottomSheetDialogParameters
 * value by stacking sections in a centered column. The order is close button, illustration with
 * badge, title, subtitle, link, divider, markdown description and buttons. Each optional section
 * checks its own field and emits nothing when the field is null or, for the close button, when
 * xButton is false. User actions go to the nullable BottomSheetDialogInterface through safe calls,
 * so with no listener the taps do nothing.
 */
package com.pelnenix.uicomponents.cheggbottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.horizon.allHorizonColors
import com.pelnenix.uicomponents.horizon.neutral_200
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.ButtonsInterface
import com.pelnenix.uicomponents.views.PelnenixButtonsView
import com.pelnenix.uicomponents.views.Label
import com.pelnenix.uicomponents.views.LabelStyle
import com.pelnenix.uicomponents.views.LabelType
import com.pelnenix.uicomponents.views.MarkdownLinksTextComposeView

@Composable
fun BottomSheetDialogContent(
    modifier: Modifier,
    parameters: BottomSheetDialogParameters,
    bottomSheetDialogInterface: BottomSheetDialogInterface?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(HorizonTheme.colors.neutral_000),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Called first so the close icon sits above every other section, aligned to the right
        // edge.
        CloseButton(parameters, bottomSheetDialogInterface)
        IllustrationWithCircle(parameters)

        Title(parameters)

        Subtitle(parameters)

        Link(parameters)

        // The spacers and divider are drawn whatever the parameters hold, so even with no title,
        // subtitle or link there are 24 + 1 + 24 = 49dp of vertical space before the description.
        Spacer(modifier = Modifier.height(24.dp))

        Divider(
            modifier = Modifier.width(300.dp),
            color = neutral_200,
            thickness = 1.dp
        )

        Spacer(modifier = Modifier.height(24.dp))

        // MainContent
        Description(parameters, bottomSheetDialogInterface)

        // Always called, unlike the sections above it, so the button row does not depend on any
        // null check here.
        Buttons(parameters, bottomSheetDialogInterface)

        Spacer(modifier = Modifier.height(8.dp))
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Buttons(
    parameters: BottomSheetDialogParameters,
    bottomSheetDialogInterface: BottomSheetDialogInterface?
) {
    // The arguments are positional, and the second is the literal true for every sheet. The
    // anonymous ButtonsInterface adapts each button callback to the nullable dialog listener.
    PelnenixButtonsView(
        parameters.positiveButton,
        true,
        parameters.negativeButton,
        parameters.linkButton,
        parameters.buttonType,
        object : ButtonsInterface {
            override fun onButtonLinkClicked() {
                bottomSheetDialogInterface?.onButtonLinkClicked()
            }

            override fun onButtonNegativeClicked() {
                bottomSheetDialogInterface?.onButtonNegativeClicked()
            }

            override fun onButtonPositiveClicked() {
                bottomSheetDialogInterface?.onButtonPositiveClicked()
            }
        }
    )
}

@Composable
fun IllustrationWithCircle(parameters: BottomSheetDialogParameters) {
    // The whole block, including the hard-coded "NEW" label, is skipped when no drawable id is
    // given.
    parameters.illustrationIdWithCircleBg?.let {
        ConstraintLayout {
            val (image, label) = createRefs()

            Image(
                painter = painterResource(id = it),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(image) {
                        // The image is anchored 16dp below the top of the ConstraintLayout, and
                        // the label is chained below it.
                        top.linkTo(parent.top, margin = 16.dp)
                    }
                    .wrapContentHeight()
                    .width(48.dp)
                    .drawBehind {
                        // DrawScope radii are in pixels, so this circle is centered on the image
                        // bounds with a size in dp that depends on screen density. For example, at
                        // density 3, 148px is about 49dp, roughly twice the 24dp half-width of the
                        // 48dp image, so the circle spreads beyond the image.
                        drawCircle(
                            allHorizonColors.secondary_100,
                            radius = 148f
                        )
                    }
            )

            Label(
                modifier = Modifier.constrainAs(label) {
                    // The label is placed 16dp below the image's bottom edge, not below the
                    // parent.
                    top.linkTo(image.bottom, margin = 16.dp)
                },
                text = "NEW",
                type = LabelType.LABEL_OUTLINE,
                style = LabelStyle.MINT
            )
        }
    }
}

@Composable
fun Title(parameters: BottomSheetDialogParameters) {
    // When the title is null, its 16dp top padding disappears with it, so the subtitle's 8dp
    // padding becomes the gap.
    parameters.title?.let {
        Text(
            text = it,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .testTagAsId("bottomSheetTitle"),
            color = HorizonTheme.colors.neutral_900,
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.h5Bold
        )
    }
}

@Composable
fun Subtitle(parameters: BottomSheetDialogParameters) {
    // Same pattern as Title but with a lighter color and body typography.
    parameters.subtitle?.let {
        Text(
            text = it,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 8.dp)
                .testTagAsId("bottomSheetSubtitle"),
            color = HorizonTheme.colors.neutral_600,
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.body1
        )
    }
}

@Composable
fun Link(parameters: BottomSheetDialogParameters) {
    // Drawn with the theme link color and button typography. Only the description's markdown links
    // report clicks.
    parameters.link?.let {
        Text(
            text = it,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 8.dp)
                .testTagAsId("bottomSheetLink"),
            color = HorizonTheme.colors.link,
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.buttonMedium
        )
    }
}

@Composable
fun Description(
    parameters: BottomSheetDialogParameters,
    bottomSheetDialogInterface: BottomSheetDialogInterface?
) {
    // Each link tapped inside the markdown text is passed as-is to onLinkClicked. The trailing
    // 24dp spacer exists only with a description, so without one the buttons follow the divider
    // spacer directly.
    parameters.description?.let {
        MarkdownLinksTextComposeView(
            text = it,
            modifier = Modifier
                .padding(horizontal = 48.dp)
                .testTagAsId("bottomSheetDescription"),
            textAppearance = R.style.Theme_Horizon_Subtitle_Regular,
            linkStyle = R.style.Theme_Horizon_Link_Secondary_Medium,
            onClick = { link ->
                bottomSheetDialogInterface?.onLinkClicked(link)
            }
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun CloseButton(
    parameters: BottomSheetDialogParameters,
    bottomSheetDialogInterface: BottomSheetDialogInterface?
) {
    // Arrangement.End in a full-width Row pushes the single icon to the right edge.
    if (parameters.xButton) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.horizon_ic_close_dialog),
                contentDescription = "",
                modifier = Modifier
                    .clickable { bottomSheetDialogInterface?.onCloseClicked() }
                    .padding(16.dp)
                    .size(24.dp)
                    .testTagAsId("bottomSheetCloseButton")
            )
        }
    }
}

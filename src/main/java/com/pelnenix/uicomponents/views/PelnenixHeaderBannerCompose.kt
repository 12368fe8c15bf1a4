/*
 * Draws a rounded, tinted header banner with a one-line title, a body of up to three lines, an
 * optional image at the top right and an optional call-to-action button under the text. A
 * full-width Box carries the background, and a ConstraintLayout inside it places the parts. When
 * an image is given, the title and body end at the image. The button hangs below the body. A
 * preview shows the banner with every optional part supplied.
 */
package com.pelnenix.uicomponents.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

/**
 * Only the title and body are required. Each optional resource adds its part when it is non-null.
 * Leaving out ctaTextRes drops the button, even if ctaIconRes or onCtaClick is given.
 */
@Composable
fun PelnenixHeaderBannerCompose(
    modifier: Modifier,
    testId: String,
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    @DrawableRes imageRes: Int? = null,
    @StringRes ctaTextRes: Int? = null,
    @DrawableRes ctaIconRes: Int? = null,
    onCtaClick: (() -> Unit)? = null
) {
    // The caller's modifier comes first, so the full-width, wrap-height and background steps are
    // applied after whatever it sets. The 8dp rounded shape only shapes the background colour and
    // does not clip the children.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = HorizonTheme.colors.secondary_050,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        ConstraintLayout(
            modifier = Modifier
        ) {

            // All four references are created even when the image or button is not drawn. The
            // texts link to imageView only under the same imageRes check that draws the image.
            val (titleView, bodyView, imageView, ctaView) = createRefs()
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp)
                    .constrainAs(titleView) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // The title fills the space between the parent start and the image's
                        // start (or the parent end when there is no image), so long text is cut
                        // to one line before reaching the image.
                        end.linkTo(if (imageRes != null) imageView.start else parent.end)
                        width = Dimension.fillToConstraints
                    },
                color = HorizonTheme.colors.neutral_900,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = HorizonTheme.typography.body1Bold
            )

            Text(
                text = stringResource(id = bodyRes),
                modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp)
                    .constrainAs(bodyView) {
                        // The 8dp top padding sits inside the constrained box, so it becomes the
                        // gap below the title.
                        top.linkTo(titleView.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(if (imageRes != null) imageView.start else parent.end)
                        width = Dimension.fillToConstraints
                    },
                color = HorizonTheme.colors.neutral_700,
                textAlign = TextAlign.Start,
                maxLines = 3,
                style = HorizonTheme.typography.body2
            )
            // The image is pinned to the top end. Its 16dp start padding keeps a gap from the
            // texts that end at imageView.start.
            if (imageRes != null) {
                Image(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 24.dp)
                        .constrainAs(imageView) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                    painter = painterResource(id = imageRes),
                    contentDescription = ""
                )
            }
            // The icon painter is resolved before the check on ctaTextRes, so an icon given
            // without text is resolved but never shown.
            val ctaIcon = ctaIconRes?.let { painterResource(id = it) }
            if (ctaTextRes != null) {
                // The click lambda forwards to onCtaClick only when one exists, so a null callback
                // gives a button that does nothing. The tag appends a suffix to testId, for
                // example "home" gives "home_header_banner_cta".
                TertiaryHorizonButton(
                    stringResource(id = ctaTextRes),
                    { onCtaClick?.invoke() },
                    Modifier
                        .padding(horizontal = 24.dp, vertical = 16.dp)
                        .testTagAsId(testId + "_header_banner_cta")
                        .fillMaxWidth()
                        .constrainAs(ctaView) {
                            // Only the button links to the parent bottom. Without it, the lowest
                            // of the body and the image sets the banner's height.
                            top.linkTo(bodyView.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        },
                    true,
                    ctaIcon,
                    IconButtonSide.left,
                    HorizonTheme.typography.buttonSmall
                )
            }
        }
    }
}


/**
 * The preview uses one string for the title, the body and the button text, and passes an empty
 * trailing lambda as onCtaClick.
 */
@Preview
@Composable
fun ScreenBannerPreview() {
    PelnenixHeaderBannerCompose(
        modifier = Modifier,
        "test",
        R.string.uic_didnt_work_title,
        R.string.uic_didnt_work_title,
        R.drawable.horizon_ic_add_course_header_banner,
        R.string.uic_didnt_work_title,
        R.drawable.ic_add
    ) {

    }
}

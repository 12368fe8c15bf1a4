/*
 * Shows image data full screen with a close button in its corner. Data in which the regex finds
 * markup is rendered by HtmlImage in a WebView, and anything else goes to LoadImage as a URL.
 * Latex URLs are recoloured white before loading. In the URL case, two saveable flags drive a
 * spinner and, after a failure, the ImageLoadError panel; the caller's onError also runs then.
 * constrainImageContent centres both the image and the spinner.
 */
package app.fullscreen.hilt

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import app.chat.items.LoadImage
import com.pelnenix.uicomponents.utils.changeLatexColor
import com.pelnenix.uicomponents.utils.isLatexUrl
import com.pelnenix.uicomponents.utils.testTagAsId
import java.util.regex.Pattern

/**
 * Centred column with the error icon, a title and a retry hint. FullScreenImage shows it only in
 * the URL branch, after LoadImage has reported an error.
 */
@Composable
internal fun ImageLoadError() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.horizon_ic_load_error),
            contentDescription = "",
        )
        Text(
            text = stringResource(id = R.string.cht_image_load_error),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 40.dp)
                .padding(top = 24.dp, bottom = 8.dp),
            color = HorizonTheme.colors.specialMapping.tintWhite,
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.h5Medium
        )
        Text(
            text = stringResource(id = R.string.cht_image_load_erro_please_try_again),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = HorizonTheme.colors.specialMapping.tintWhite,
            style = HorizonTheme.typography.body2Paragraph
        )
    }
}

@Composable
internal fun FullScreenImage(
    imageData: String,
    onCloseClick: () -> Unit,
    onError: () -> Unit,
) {
    // Image data containing HTML markup is rendered in a WebView instead of being loaded as a URL
    val isHtml = Pattern.compile("<(\\w+)[^>]*>.*</\\1>|<\\w+[^/>]*>").matcher(imageData).find()
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .testTagAsId("full_screen_image")
    ) {
        val (closeRef, imageRef, progressRef) = createRefs()
        // rememberSaveable keeps both flags across configuration changes. Loading starts as true
        // so the spinner shows before LoadImage calls back.
        val isImageLoading = rememberSaveable { mutableStateOf(true) }
        val isError = rememberSaveable { mutableStateOf(false) }
        // The HTML branch shows no spinner or error panel, and it never calls onError.
        if (isHtml) {
            HtmlImage(
                imageData = imageData,
                modifier = Modifier
                    .testTagAsId("svg_image")
                    .constrainAs(imageRef) { constrainImageContent() },
            )
        } else {
            LoadImage(
                modifier = Modifier
                    .testTagAsId("url_image")
                    .constrainAs(imageRef) { constrainImageContent() },
                url = if (isLatexUrl(imageData)) {
                    // Only URLs that isLatexUrl accepts are rewritten by changeLatexColor; every
                    // other URL is passed through unchanged.
                    changeLatexColor(imageData, "White")
                } else {
                    imageData
                },
                onError = {
                    onError()
                    isImageLoading.value = false
                    isError.value = true
                },
                onSuccess = {
                    isImageLoading.value = false
                },
            )
            // The panel has no constraints, but it fills the whole size, so it covers the layout.
            // The error callback also clears the loading flag, so the spinner and the panel are
            // not shown together.
            if (isError.value) {
                ImageLoadError()
            }
            if (isImageLoading.value) {
                // The spinner uses the image's centring constraints and is declared after
                // LoadImage, so it is drawn on top of the image's centre.
                CircularProgressIndicator(
                    modifier = Modifier.constrainAs(progressRef) { constrainImageContent() },
                    color = HorizonTheme.colors.primary
                )
            }
        }
        // The close button is declared last so it is drawn above the image. clickable comes before
        // padding, so the padding is part of the touch area.
        Image(
            painter = painterResource(id = R.drawable.cht_ic_close),
            contentDescription = "",
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onCloseClick() },
                )
                .padding(start = 16.dp, top = 16.dp)
                .constrainAs(closeRef) {
                    // The button is pinned to the image's top-start corner rather than to the
                    // parent's.
                    top.linkTo(imageRef.top)
                    start.linkTo(imageRef.start)
                },
            colorFilter = ColorFilter.tint(
                if (isHtml) {
                    // HTML content gets a dark tint and loaded images a white one.
                    HorizonTheme.colors.specialMapping.tintBlack
                } else {
                    HorizonTheme.colors.specialMapping.tintWhite
                }
            )
        )
    }
}

/**
 * Renders the markup in a WebView that is created once in factory. update loads imageData again
 * when the composable recomposes.
 */
@Composable
internal fun HtmlImage(
    imageData: String,
    modifier: Modifier,
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // MATCH_PARENT makes the WebView fill the space given by the constrained modifier.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Setting a plain WebViewClient keeps page navigation inside this WebView instead
                // of handing it to another app.
                webViewClient = WebViewClient()
                // Pinch zoom is enabled without on-screen buttons. The wide viewport and overview
                // mode scale the content to fit the view's width.
                settings.apply {
                    builtInZoomControls = true
                    displayZoomControls = false
                    useWideViewPort = true
                    loadWithOverviewMode = true
                }
                // The localhost base URL lets relative references in the markup resolve, and the
                // history URL is left null.
                loadDataWithBaseURL(
                    "http://localhost",
                    imageData,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        },
        modifier = modifier,
        update = {
            it.loadDataWithBaseURL(
                "http://localhost",
                imageData,
                "text/html",
                "UTF-8",
                null
            )
        },
    )
}

/**
 * Linking all four edges to the parent centres the element. The image and the spinner share this,
 * so both sit on the same centre.
 */
internal fun ConstrainScope.constrainImageContent() {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

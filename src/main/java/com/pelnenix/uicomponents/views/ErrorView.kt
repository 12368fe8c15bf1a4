/*
 * Renders a full-screen error state as a centered column built from the resource ids in ErrorData:
 * an icon, a title, a subtitle and, only when a button text is given, a primary action button. The
 * button's click goes straight to onErrorActionButtonClicked. After the first composition the
 * resolved title string is passed to the optional onErrorTitle callback. The two previews show a
 * general error and a network error built from the same component.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

/**
 * The default modifier supplies both the full-size fill and the neutral background, so a caller
 * passing its own modifier loses both unless it adds them again.
 */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier
        .fillMaxSize()
        .background(color = HorizonTheme.colors.neutral_000),
    errorData: ErrorData,
    onErrorActionButtonClicked: () -> Unit,
    onErrorTitle: ((String) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = errorData.errorIcon),
            contentDescription = stringResource(id = R.string.uic_error_view_icon_description),
            modifier = Modifier.wrapContentSize()
        )
        Spacer(Modifier.height(24.dp))
        // Fixed test id for the title, so UI tests can find it whatever error text is shown.
        val mainTitle = "errorMainTitle"
            Text(
            modifier = Modifier.testTagAsId(mainTitle),
            text = stringResource(errorData.title),
            style = HorizonTheme.typography.h5Medium,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(errorData.subTitle),
            color = HorizonTheme.colors.neutral_700,
            style = HorizonTheme.typography.body2Paragraph,
        )
        Spacer(Modifier.height(24.dp))
        // actionButtonText is nullable; when it is null no button is composed and
        // onErrorActionButtonClicked can never fire.
        errorData.actionButtonText?.let {
            PrimaryHorizonButton(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(horizontal = 46.dp)
                    .testTagAsId("reloadCTAButton"),
                text = stringResource(id = it),
                onClick = onErrorActionButtonClicked
            )
        }
    }
    // Resolved through the Context rather than stringResource so a plain String can be handed to
    // the callback inside the effect.
    val title = LocalContext.current.getString(errorData.title)
    // Keyed on Unit, so the effect runs once when the view enters composition. A later change to
    // errorData.title, or a new onErrorTitle lambda, does not report again; the first title is the
    // only one delivered.
    LaunchedEffect(Unit){
        onErrorTitle?.invoke(title)
    }
}

@Composable
@Preview(showBackground = true)
private fun GeneralErrorPreview() {
    ErrorView(
        errorData = ErrorData(
            errorIcon = R.drawable.horizon_ic_that_didnt_worked,
            title = R.string.uic_didnt_work_title,
            subTitle = R.string.uic_please_try_again,
            actionButtonText = R.string.uic_reload,
        ),
        onErrorActionButtonClicked = {},
    )

}

@Composable
@Preview(showBackground = true)
private fun NetworkErrorPreview() {
    ErrorView(
        errorData = ErrorData(
            errorIcon = R.drawable.horizon_ic_no_internet,
            title = R.string.uic_internet_connection_lost,
            subTitle = R.string.uic_error_check_internet,
            actionButtonText = R.string.uic_reload,
        ),
        onErrorActionButtonClicked = {},
    )
}

/*
 * Builds a question editor screen in Compose from the view model's host parameters and its
 * collected state. The screen shows a back button, an error banner, a title, a text editor, a
 * search button and, when a photo URL exists, a retake link. Text typed in the editor is kept in
 * local remembered state, and that state decides whether the search button is enabled. Each user
 * action reports an analytics action through submitAction and sends an event through onEvent,
 * although the order of these two calls differs between handlers. While the state equals
 * FAFEventRetry, a blurred loading dialog is drawn over the whole screen.
 */
package app.compose.effects

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.Fragment
import com.pelnenix.feature.search.api.FAFHostParams
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.PelnenixComposeLoader
import com.pelnenix.uicomponents.views.ErrorBannerView
import com.pelnenix.uicomponents.views.LinkHorizonButton
import com.pelnenix.uicomponents.views.PrimaryHorizonButton
import app.analytics.search.SearchQuerySubmitEvent
import app.analytics.search.QuestionFlowAction as SearchEventType
import com.skydoves.cloudy.Cloudy
import app.fenrovex.FAFEvent
import app.fenrovex.FenroVex
import kotlinx.coroutines.delay

@Composable
internal fun BlurLoadingDialog() {
    // Blurred overlay behind the loader
    Cloudy(
        Modifier
            .fillMaxSize()
            .background(HorizonTheme.colors.blanket_overlay),
        25
    ) { }
    // The flag starts false each time the dialog enters composition, and remember keeps it across
    // recompositions, so the delayed reveal happens once per appearance.
    var isShowLoader by remember { mutableStateOf(false) }
    // The loader only appears after a short delay
    LaunchedEffect(Unit) {
        // With the key Unit the effect runs once while the dialog is composed, and it is cancelled
        // if the dialog leaves first. A retry state that lasts less than 200 ms therefore shows
        // only the blur.
        delay(200)
        isShowLoader = true
    }

    if (isShowLoader) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Centered card with side margins of 24 dp. Its test tags are the hooks that UI tests
            // use to find the dialog and its message.
            Column(
                modifier = Modifier
                    .testTagAsId("editor_loading_dialog")
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .background(HorizonTheme.colors.neutral_000, RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This 48 dp top gap matches the 48 dp bottom padding on the message, so the
                // loader and text sit in the middle of the card.
                Spacer(Modifier.size(48.dp))
                PelnenixComposeLoader()
                Text(
                    text = stringResource(R.string.src_faf_finding_a_solution),
                    modifier = Modifier
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 48.dp)
                        .testTagAsId("editor_loading_dialog_message"),
                    textAlign = TextAlign.Center,
                    style = HorizonTheme.typography.h6Medium,
                )
            }
        }
    }
}

/**
 * The fragment is not used for layout; it is only forwarded inside the FenroVexOpen event when the
 * search is confirmed.
 */
@Composable
fun EditorScreen(
    viewModel: FAFHostBaseFragmentViewModel,
    fragment: Fragment
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Each new value from scope triggers a recomposition, and the value is compared by equality
    // with FAFEvent constants both for the banner and for the loading dialog below.
    val state by viewModel.scope.collectAsState()
    // searchText being null or empty selects the title, the button label and the analytics source
    // together, while imageUrl decides whether the retake link appears.
    val params = viewModel.hostParams

    Column(modifier = Modifier.background(HorizonTheme.colors.neutral_000)) {
        Image(
            painter = painterResource(R.drawable.horizon_ic_navigation_back),
            contentDescription = "",
            modifier = Modifier
                .testTagAsId("editor_back_button")
                .size(56.dp)
                .padding(start = 16.dp)
                .background(Color.Transparent, CircleShape)
                .clickable {
                    // The BACK action is reported before the dismiss event is sent.
                    viewModel.submitAction(SearchEventType.BACK, null)
                    viewModel.onEvent(FenroVex.FenroVexDismissed)
                }
        )
        // The banner shows only while the collected state equals FAFEventClose. Continue sends
        // FenroVexHidden, which is expected to move the state away and hide it again.
        ErrorBannerView(
            isVisible = state == FAFEvent.FAFEventClose,
            continueCallBack = {
                viewModel.onEvent(FenroVex.FenroVexHidden)
            }
        )
        // The title is pinned to the top and the button column to the bottom. The editor is linked
        // between them with fillToConstraints, so it takes whatever height is left.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(HorizonTheme.colors.neutral_000)
                .padding(start = 16.dp, end = 16.dp),
        ) {
            val (titleRef, editorRef, bottomRef) = createRefs()
            Text(
                text = if (params.searchText.isNullOrEmpty()) stringResource(R.string.src_faf_what_is_your_question_empty) else stringResource(R.string.src_faf_what_is_your_question),
                modifier = Modifier
                    .testTagAsId("editor_title")
                    .padding(top = 16.dp)
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                color = Color.Unspecified,
                style = HorizonTheme.typography.h5Bold,
                textAlign = TextAlign.Center,
            )
            // This is seeded from searchText only on first composition, because remember has no
            // key; a later change in hostParams does not reset what the user typed.
            var localText by remember { mutableStateOf(params.searchText) }
            // This is a separate copy so that clearing the text can drop the image from the editor
            // without changing params.imageUrl.
            var clearImageUrl by remember { mutableStateOf(params.imageUrl) }

            // initialText always receives params.searchText rather than localText. The editor
            // reports edits back through onTextChanged.
            FaFTextEditorComposeView(
                initialText = params.searchText,
                imageUrl = clearImageUrl,
                onTextChanged = {
                    localText = it
                    if (localText.isNullOrEmpty()) {
                        // Nothing sets this back. For example, if the user deletes all text the
                        // URL becomes null, and typing "x" afterwards leaves it null.
                        clearImageUrl = null
                    }
                },
                onBackToOcrClicked = {
                    viewModel.submitAction(SearchEventType.CAMERA, null)
                    viewModel.onEvent(FenroVex.FenroVexDismissed)
                },
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp)
                    .constrainAs(editorRef) {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomRef.top)
                        height = Dimension.fillToConstraints
                    }
            )
            Column(
                modifier = Modifier.fillMaxWidth()
                    .constrainAs(bottomRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The same label is later sent as the analytics value of the CONFIRM action.
                    val buttonText = if (params.searchText.isNullOrEmpty()) stringResource(R.string.src_faf_search_for_a_solution_empty) else stringResource(R.string.src_faf_search_for_a_solution)
                    // Both strings are resolved here during composition because stringResource is
                    // composable and cannot be called inside onClick.
                    val analyticsSource = if (params.searchText.isNullOrEmpty()) {
                        stringResource(R.string.src_faf_editor_analytics_source)
                    } else {
                        stringResource(R.string.src_faf_confirmation_analytics_source)
                    }
                    // The button is enabled only when localText is non-null and non-empty, and the
                    // let in onClick also skips a null text.
                    PrimaryHorizonButton(
                        text = buttonText,
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .fillMaxWidth()
                            .testTagAsId("editor_search_for_a_solution"),
                        enabled = !localText.isNullOrEmpty(),
                        onClick = {
                            localText?.let { text ->
                                keyboardController?.hide()
                                // On click the keyboard is hidden, CONFIRM is reported, and a new
                                // SearchQuerySubmitEvent for the text is registered with
                                // addListener. Then FenroVexOpen is sent with FAFHostParams built
                                // from the text and the original params.imageUrl.
                                viewModel.submitAction(SearchEventType.CONFIRM, buttonText)
                                viewModel.fafRioEventFactory.rioSDK.addListener(SearchQuerySubmitEvent(viewModel.fafRioEventFactory, text))
                                viewModel.onEvent(
                                    FenroVex.FenroVexOpen(
                                        FAFHostParams(text, params.imageUrl),
                                        fragment,
                                        analyticsSource,
                                        text
                                    )
                                )
                            }
                        }
                    )
                }
                // This check reads params.imageUrl, so the link stays visible even after
                // clearImageUrl has been set to null by emptying the text.
                if (!params.imageUrl.isNullOrEmpty()) {
                    val retakeText = stringResource(R.string.src_faf_no_retake_photo_action_button)
                    // Unlike the back button, this handler sends the dismiss event first and then
                    // reports RETAKE_PHOTO, using the label resolved above.
                    LinkHorizonButton(
                        text = retakeText,
                        modifier = Modifier.padding(
                            bottom = 16.dp,
                        ).testTagAsId("editor_retake_photo"),
                        onClick = {
                            viewModel.onEvent(FenroVex.FenroVexDismissed)
                            viewModel.submitAction(
                                SearchEventType.RETAKE_PHOTO,
                                retakeText
                            )
                        },
                    )
                }
            }
        }
    }
    // The dialog is composed after the Column, so it is drawn on top of the whole screen for as
    // long as the state equals FAFEventRetry.
    if (state == FAFEvent.FAFEventRetry) {
        BlurLoadingDialog()
    }
}

/*
 * Builds the chat screen's reusable Compose views, from a zoomable full-screen image viewer to
 * progress headers and subject pickers. State stays local to each composable through remember, and
 * results leave only through the callbacks passed in. LoadImage hands its zoom, pan and rotation
 * state to ZoomableImageEffect, which writes it from gestures while the image's modifiers read it
 * back. ProgressHeader feeds CompletionCheckmark, which places its two views with
 * ConstrainToStartOfParent and ConstrainCheckmarkToStart. SubjectSelector reuses ActionButton, and
 * SubjectList draws each entry through SubjectItem.
 */
package app.chat.items

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import kotlin.math.roundToInt

@Composable
fun LoadImage(modifier: Modifier, url: String, onError: () -> Unit, onSuccess: () -> Unit) {
    // The black backdrop fills the box, so the empty margins that ContentScale.Fit leaves around
    // the image stay dark.
    Box(
        modifier = modifier
            .background(HorizonTheme.colors.specialMapping.backgroundBlack)
    ) {
        // These four states survive recomposition and are shared by reference: the gesture handler
        // writes them and the offset and graphicsLayer modifiers read them.
        val rotationState = remember { mutableFloatStateOf(0f) }
        val zoomState = remember { mutableFloatStateOf(1f) }
        val offsetX = remember { mutableFloatStateOf(0f) }
        val offsetY = remember { mutableFloatStateOf(0f) }
        val configuration = LocalConfiguration.current
        // Screen size in dp becomes the pan bound in the gesture handler: at zoom 2 on a 360 dp
        // wide screen, the horizontal offset is held within ±720.
        val width = configuration.screenWidthDp.toFloat()
        val height = configuration.screenHeightDp.toFloat()
        val context = LocalContext.current
        // Decoding for this request goes through Coil's SVG decoder factory.
        val imageRequest = ImageRequest.Builder(context).data(url).decoderFactory(SvgDecoder.Factory(false)).build()
        // The offset is given in lambda form, so offset changes are read at placement. It comes
        // before graphicsLayer, so scale and rotation act on the image after it has been shifted.
        AsyncImage(
            model = imageRequest,
            contentDescription = "",
            modifier = Modifier
                .offset { IntOffset(offsetX.floatValue.roundToInt(), offsetY.floatValue.roundToInt()) }
                .graphicsLayer(
                    scaleX = zoomState.floatValue,
                    scaleY = zoomState.floatValue,
                    rotationZ = rotationState.floatValue
                )
                .pointerInput(Unit) {
                    // Keyed on Unit, the gesture loop starts once and is not restarted on
                    // recomposition. This works because it writes the same remembered state
                    // objects that the modifiers above read.
                    ZoomableImageEffect(width, height, zoomState, rotationState, offsetX,
                        offsetY
                    ).invoke(this)
                }
                .fillMaxSize(),
            contentScale = ContentScale.Fit,
            onError = { onError() },
            onSuccess = {
                onSuccess()
            }
        )
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    buttonText: String,
    @DrawableRes iconId: Int?,
    onClick: (String) -> Unit,
) {
    // The highlight lasts while this button stays in composition and resets if it leaves and comes
    // back.
    var isActive by remember {
        mutableStateOf(false)
    }
    // With indication set to null below, clicks show no ripple, so the border and tint change is
    // the only feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val borderColor = if (isActive) {
        HorizonTheme.colors.secondary_400
    } else {
        HorizonTheme.colors.secondary_200
    }

    val iconColor = if (isActive) {
        HorizonTheme.colors.secondary
    } else {
        HorizonTheme.colors.neutral_700
    }

    val shape = RoundedCornerShape(28.dp)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .border(1.dp, borderColor, shape)
            .clickable(interactionSource = interactionSource, indication = null) {
                isActive = true // keeps the highlighted look once clicked
                // The callback gets the label text, not an id. Callers that need the subject
                // capture it in their own lambda, as SubjectSelector does.
                onClick(buttonText)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an icon the text starts at the row's left edge, because the Text has only
        // vertical padding.
        if (iconId != null) {
            Image(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp, end = 8.dp)
                    .height(24.dp),
                colorFilter = ColorFilter.tint(iconColor)
            )
        }
        Text(
            text = buttonText,
            modifier = Modifier.padding(vertical = 8.dp),
            color = iconColor,
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.body2Medium
        )
    }
}

/**
 * Shows an icon followed by the caller's content in one row. topPadding sets the row's top
 * padding, and bottomPadding is applied as the icon's end padding, so it is the gap between icon
 * and content, both in dp.
 */
@Composable
fun EmptyState(
    modifier: Modifier,
    iconRes: Int = R.drawable.horizon_ic_empty,
    topPadding: Float = 32f,
    bottomPadding: Float = 8f,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier.padding(start = 16.dp, top = topPadding.dp, end = 24.dp)
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.padding(top = 8.dp, end = bottomPadding.dp)
        )
        content()
    }
}

/**
 * Fills the bar to totalCount / currentCount and adds a 24 dp checkmark once totalCount reaches
 * currentCount. With 3 and 4 the bar is three quarters full and has no checkmark; with 4 and 4 it
 * is full and shows the checkmark.
 */
@Composable
fun CompletionCheckmark(currentCount: Int, totalCount: Int) {
    ConstraintLayout(modifier = Modifier.height(24.dp).wrapContentHeight()) {
        val (progressBar, checkmark) = createRefs()
        LinearProgressIndicator(
            progress = totalCount.toFloat() / currentCount,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp)
                .constrainAs(progressBar, ConstrainToStartOfParent)
                .height(8.dp)
                .clip(RoundedCornerShape(16.dp)),
            color = HorizonTheme.colors.success_400,
            backgroundColor = HorizonTheme.colors.secondary_100
        )
        if (totalCount >= currentCount) {
            val size = 24.dp
            // End padding equal to the icon size keeps the icon inward of the end edge it is
            // linked to. remember(progressBar) reuses one constraint block instead of making a new
            // one on every recomposition.
            Image(
                painter = painterResource(id = R.drawable.cht_completed_checkmark),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = size)
                    .constrainAs(checkmark, remember(progressBar) { ConstrainCheckmarkToStart(progressBar) })
                    .size(size)
            )
        }
    }
}

/**
 * Header text puts totalCount first. With 2 and 5 it shows "2/5"; with 5 and 5 it shows "5/5" when
 * showCount is true and the all-done string when it is false; with 6 and 5 it always shows the
 * all-done string.
 */
@Composable
fun ProgressHeader(
    currentCount: Int,
    totalCount: Int,
    showCount: Boolean,
    onCloseClick: () -> Unit
) {
    // shows the progress count while it applies, otherwise the "all done" text
    val headerText = if (totalCount <= currentCount && (showCount || totalCount != currentCount)) {
        "$totalCount/$currentCount"
    } else {
        stringResource(R.string.cht_fc_all_done)
    }
    Column {
        // The colors follow the system dark theme directly, and the title color is the inverse of
        // the bar background so the title stays readable.
        val backgroundColor = if (isSystemInDarkTheme()) {
            HorizonTheme.colors.neutral_900
        } else {
            HorizonTheme.colors.neutral_050
        }
        TopAppBar(
            title = {
                val titleColor = if (isSystemInDarkTheme()) {
                    HorizonTheme.colors.neutral_050
                } else {
                    HorizonTheme.colors.neutral_900
                }
                Text(
                    text = headerText,
                    modifier = Modifier.testTagAsId("title"),
                    color = titleColor,
                    textAlign = TextAlign.Start,
                    style = HorizonTheme.typography.subtitleBold
                )
            },
            navigationIcon = {
                CloseButton(onClick = onCloseClick)
            },
            backgroundColor = backgroundColor,
            elevation = 0.dp
        )

        Spacer(modifier = Modifier.height(4.dp))

        // With showCount, the bar gets currentCount + 1, so the checkmark needs totalCount above
        // currentCount. At 5 and 5 it draws 5/6 and no checkmark.
        CompletionCheckmark(if (showCount) currentCount + 1 else currentCount, totalCount)

        Spacer(modifier = Modifier.height(58.dp))
    }
}

@Composable
fun SubjectItem(
    subject: ChatQuestionSubject,
    onClick: (ChatQuestionSubject) -> Unit
) {
    // Group entries act as section headers: they are uppercase, muted and not clickable. All other
    // entries are clickable rows.
    val isGroup = subject.isSubjectGroup

    val text = if (isGroup) subject.name.uppercase() else subject.name
    val textStyle = if (isGroup) HorizonTheme.typography.body2Medium else HorizonTheme.typography.body1
    val textColor = if (isGroup) HorizonTheme.colors.neutral_500 else HorizonTheme.colors.neutral_900

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isGroup.not()) {
                onClick(subject)
            }
            .padding(vertical = 12.dp, horizontal = 16.dp),
        style = textStyle,
        color = textColor
    )
    // A 1 dp divider follows every item, headers included.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(HorizonTheme.colors.neutral_100)
    )
}

@Composable
fun SubjectList(
    subjects: List<ChatQuestionSubject>,
    selectedId: Int?,
    onClick: (ChatQuestionSubject) -> Unit
) {
    val listState: LazyListState = rememberLazyListState()
    // the selected subject itself or the group that contains it
    val index = subjects.indexOfFirst { it.id == selectedId?.toInt() || it.groupSubjects?.any { sub -> sub.id == selectedId?.toInt() } == true }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(HorizonTheme.colors.neutral_000),
        state = listState,
        contentPadding = PaddingValues(16.dp)
    ) {
        // Only top-level subjects become rows. A selection inside a group therefore scrolls to the
        // group's own header row.
        items(subjects) {
            SubjectItem(subject = it, onClick = onClick)
        }
    }
    // Keyed on index, the scroll runs on first composition and again only when the matched
    // position changes. An index of -1 means no match and leaves the list where it is.
    LaunchedEffect(index) {
        if (index != -1) {
            listState.animateScrollToItem(index = index)
        }
    }
}

@Composable
fun SubjectSelector(
    list: List<ChatQuestionSubject>,
    onSubjectSelected: (subject: ChatQuestionSubject) -> Unit,
    onOpenSubjectsListClick: () -> Unit
) {
    Column {
        // At most the first three subjects get buttons, and the first has no top gap. The label
        // string that ActionButton passes is dropped in favour of the captured subject.
        list.take(3).forEachIndexed { index, subject ->
            ActionButton(
                modifier = Modifier.padding(top = if (index == 0) 0.dp else 8.dp),
                buttonText = subject.name,
                iconId = subject.icon,
                onClick = { onSubjectSelected.invoke(subject) }
            )
        }

        val textStyle = HorizonTheme.typography.body2Medium
        val color = HorizonTheme.colors.link
        // This link is the only way in this view to reach subjects beyond the first three.
        Text(
            stringResource(R.string.cht_actions_subject_selector_cta),
            Modifier
                .padding(top = 16.dp)
                .clickable(onClick = { onOpenSubjectsListClick.invoke() }),
            color = color,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}

@Composable
fun CloseButton(onClick: () -> Unit) {
    val color: Color = if (isSystemInDarkTheme()) {
        HorizonTheme.colors.neutral_050
    } else {
        HorizonTheme.colors.neutral_900
    }
    // clickable comes before padding, so the 12 dp start padding is part of the tap area. The tint
    // matches the ProgressHeader title in both themes.
    Image(
        painter = painterResource(id = R.drawable.cht_ic_close),
        contentDescription = "Back",
        modifier = Modifier
            .clickable { onClick.invoke() }
            .padding(start = 12.dp),
        colorFilter = ColorFilter.tint(color)
    )
}

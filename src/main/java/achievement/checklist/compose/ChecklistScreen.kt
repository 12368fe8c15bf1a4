/*
 * Draws a checklist screen in Compose: a header with a close icon, a progress section with an
 * animated percentage bar and a message, a lazy list of item rows, and a share button once no item
 * is left incomplete. Each composable gets ChecklistViewModel through viewModel(), so within one
 * owner they share one instance and read the same medal state flow of ChecklistUiModel items. Rows
 * animate their completion styling and report views and taps to the view model. A tapped row
 * either opens an explanation dialog or passes its AchievementTier back through the caller's
 * callback. Sharing writes the completion drawable as a PNG in the cache directory and offers it
 * through a FileProvider URI in a chooser.
 */
package achievement.checklist.compose

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelnenix.feature.achievement.impl.R
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel
import com.pelnenix.uicomponents.cheggdialog.PelnenixComposeDialog
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogInterface
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.PelnenixComposeActionClickIndication
import com.pelnenix.uicomponents.views.ButtonsInterface
import com.pelnenix.uicomponents.views.PelnenixButtonsView
import com.pelnenix.utils.getStringLocaled
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.delay
import checklist.model.ChecklistUiModel
import checklist3.AchievementTier
import logging.Logger2

/**
 * Renders one ChecklistItemRow per item in the medal flow and recomposes when the flow emits a new
 * list. onActionRequired is forwarded to every row, but a row calls it only for the tiers it does
 * not explain in a dialog.
 */
@Composable
fun ChecklistItemsList(onActionRequired: (checklistAction: AchievementTier) -> Unit) {
    val viewModel: ChecklistViewModel = viewModel()
    val checklistItems by viewModel.medal.collectAsState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        contentPadding = PaddingValues(16.dp)
    ) {
        // position is one-based: the item at index 0 gets position 1, and that number is what each
        // row reports to onChecklistItemShown.
        itemsIndexed(checklistItems) { index, item ->
            ChecklistItemRow(
                item = item,
                position = index + 1,
                clickedItem = onActionRequired
            )
        }
    }
}

/**
 * Emits nothing while the list is empty, which also keeps the divisions below from dividing by
 * zero. source seeds the message, isComplete swaps in the completion text and image, and onClick
 * runs when that image is tapped.
 */
@Composable
fun ChecklistProgressSection(
    source: String = "",
    isComplete: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val model: ChecklistViewModel = viewModel()
    val checklistItems = model.medal.collectAsState().value
    if (checklistItems.isNotEmpty()) {
        // Fraction of items already marked shown, e.g. 2 of 5 shown gives 0.4; it is read only as
        // the initial value of the remembered state below.
        val completedPercent = checklistItems.count { it.isShown }.toFloat() / checklistItems.size
        // remember has no key, so this holds the first fraction across recompositions and only the
        // effect below changes it.
        val progress = remember { mutableFloatStateOf(completedPercent) }
        val animatedPercent by animateFloatAsState(
            targetValue = progress.floatValue,
            animationSpec = tween(1000),
            label = ""
        )

        // Keyed on the list, so each new emission retargets the bar to the completed fraction.
        // With 2 of 5 shown and 3 of 5 complete, the bar animates from 0.4 to 0.6 over the 1000 ms
        // tween.
        LaunchedEffect(checklistItems) {
            progress.floatValue = checklistItems.count { it.isComplete }.toFloat() / checklistItems.size
        }

        // Refreshes the checklist once each time this section enters composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            model.refreshChecklist()
        }

        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(color = HorizonTheme.colors.background_000)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // toInt truncates, so an animated value of 0.666 shows as 66%, and the text counts
                // up along with the bar.
                Text(
                    text = "${(animatedPercent * 100).toInt()}%",
                    style = HorizonTheme.typography.captionMedium
                )
                // weight(1F) gives the bar all the width left between the percentage text and the
                // medal image.
                LinearProgressIndicator(
                    progress = animatedPercent,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .height(6.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .weight(1F),
                    color = HorizonTheme.colors.success_500,
                    trackColor = HorizonTheme.colors.neutral_200
                )
                Image(
                    painter = painterResource(R.drawable.horizon_medal),
                    contentDescription = "",
                    modifier = Modifier
                        .testTag("medal_progress_end")
                        .clickable(enabled = false) { model.trackTappedMedal() }
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row {
                // Remembered without a key, so only the source passed on the first composition is
                // used. Later lines assign it during composition.
                var message by remember { mutableStateOf<String?>(source) }
                val checklistPreferences = model.checklistPreference
                // The welcome text is shown only once, the first time the checklist is opened
                if (checklistPreferences.sharedPreferences.getBoolean("CHECKLIST_FIRST_TIME_OPENED", true) &&
                    message.isNullOrEmpty()
                ) {
                    message = stringResource(R.string.clt_welcome_you_re_one_step_closer_to_getting_set_up)
                    // Once message holds the welcome text it is non-empty, so later recompositions
                    // skip both branches and keep the welcome text even though the flag is now
                    // false. apply() writes the preference asynchronously.
                    checklistPreferences.sharedPreferences.edit()
                        .putBoolean("CHECKLIST_FIRST_TIME_OPENED", false)
                        .apply()
                } else if (message.isNullOrEmpty()) {
                    message = stringResource(R.string.clt_way_to_go_you_re_one_step_closer_to_getting_set_up)
                }

                // Completion overrides whatever message was chosen above, including a non-empty
                // source, and adds a tappable completion image.
                if (isComplete) {
                    message = stringResource(R.string.clt_amazing_you_just_set_yourself_up_for_learning_success)
                    Image(
                        painter = painterResource(R.drawable.checklist_complete),
                        contentDescription = "",
                        modifier = Modifier
                            .height(80.dp)
                            .padding(end = 16.dp)
                            .testTag("medal_image_small")
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = PelnenixComposeActionClickIndication()
                            ) { onClick?.invoke() },
                        contentScale = ContentScale.FillWidth
                    )
                }

                if (!message.isNullOrEmpty()) {
                    Text(
                        text = message ?: "",
                        color = HorizonTheme.colors.neutral_900,
                        style = HorizonTheme.typography.subtitleBold
                    )
                }
            }
        }
    }
}

/**
 * Top bar with a close icon and a fixed title. The default model comes from viewModel(), so
 * callers that omit it share the screen's instance.
 */
@Composable
fun ChecklistHeader(
    model: ChecklistViewModel = viewModel(),
    onClose: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.horizon_ic_close_dialog),
            contentDescription = "close screen",
            modifier = Modifier
                .testTag("close_screen")
                .padding(16.dp)
                .clickable {
                    // The tap is reported to the view model before onClose runs.
                    model.trackCloseIconTapped()
                    onClose.invoke()
                },
            tint = HorizonTheme.colors.neutral_800
        )

        Text(
            text = "Get started checklist",
            color = HorizonTheme.colors.neutral_900,
            style = HorizonTheme.typography.body1Bold
        )
    }
}

/**
 * Assembles the full screen from header, progress section, item list and, once nothing is
 * incomplete, a share button. source is only reported for tracking here and is not passed on to
 * the progress section.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun ChecklistContent(
    source: String,
    closeClickAction: () -> Unit,
    medalImage: () -> Unit,
    actionRequiredCallback: (checklistAction: AchievementTier) -> Unit
) {
    val model: ChecklistViewModel = viewModel()
    // any on an empty list is false, so an empty checklist counts as complete. The share button
    // then shows, while the progress section itself draws nothing.
    val isChecklistIncomplete = model.medal.collectAsState().value.any { !it.isComplete }
    val context = LocalContext.current

    // Records the screen view with its source once per entry into composition.
    LaunchedEffect(key1 = Unit) {
        model.trackViewedChecklist(source)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = HorizonTheme.colors.background_000)
    ) {
        ChecklistHeader(onClose = closeClickAction)
        // No source is passed, so the progress section starts from an empty message and picks its
        // text from the first-open preference or from completion.
        ChecklistProgressSection(isComplete = !isChecklistIncomplete, onClick = medalImage)
        ChecklistItemsList(actionRequiredCallback)
        // The weighted spacer takes the leftover height and pushes the share button toward the
        // bottom.
        Spacer(modifier = Modifier.weight(1F))
        if (!isChecklistIncomplete) {
            val shareTitle = stringResource(R.string.clt_share)
            // Only the positive button does anything: it reports the share tap and then starts the
            // image share. The link and negative handlers are empty.
            PelnenixButtonsView(
                shareTitle,
                true,
                buttonsInterface = object : ButtonsInterface {
                    override fun onButtonLinkClicked() {
                    }

                    override fun onButtonNegativeClicked() {
                    }

                    override fun onButtonPositiveClicked() {
                        model.trackTappedChecklistShare()
                        shareMedalImage(context)
                    }
                }
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Shows the explanation dialog for one tier, with the tier's clickAction title and description
 * strings. Both the positive button and dismissal call clickedItem(false); the caller uses that to
 * clear its open flag, which removes this dialog from composition.
 */
@Composable
fun DisplayExplanationDialog(
    checklistAction: AchievementTier,
    model: ChecklistViewModel? = viewModel(),
    clickedItem: (Boolean) -> Unit
) {
    val dialogInterface = object: PelnenixDialogInterface {

        override fun onTextFieldValueChanged(value: String?) {
        }

        override fun onMfAFilled(code: String) {
        }

        override fun onSingleSelectionItemSelected(position: Int) {
        }

        override fun onButtonCloseClicked() {
        }

        override fun onButtonPositiveClicked() {
            model?.trackButtonPositiveClicked()
            clickedItem(false)
        }

        override fun onButtonNegativeClicked() {
        }

        override fun onButtonLinkClicked() {
        }

        override fun onDialogDismissed() {
            clickedItem(false)
        }

        override fun onLinkClicked(link: String) {
        }

        override fun onCheckBoxStateChanged(isChecked: Boolean) {
        }
    }
    val context = LocalContext.current

    LaunchedEffect(key1 = Unit) {
        // The title is resolved in English for tracking, so the reported name does not depend on
        // the device language. 0 is passed when the tier has no clickAction.
        val titleString = context.getStringLocaled(checklistAction.clickAction?.title ?: 0, Locale.ENGLISH)
        model?.trackViewedHelpModal(titleString)
    }

    // The visible title uses the current locale. Each description resource id becomes one
    // ordered-list line, and the list is null when there is no clickAction or description.
    val title = stringResource(checklistAction.clickAction?.title ?: 0)
    val description = checklistAction.clickAction?.description?.map { stringResource(it) }
    // usePlatformDefaultWidth = false stops the dialog from taking the platform's default dialog
    // width.
    PelnenixComposeDialog(
        modifier = Modifier,
        parameters = DialogParameters(
            title = title,
            positiveButton = "ok",
            titleAlign = TextAlign.Start,
            orderedList = description
        ),
        cdi = dialogInterface,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    )
}

/**
 * One checklist entry: status icon, title with strike line, subtitle and an arrow that opens the
 * item's action. Every style flag starts in its not-complete value, and the isComplete effect
 * flips them together. Items already marked shown use a 0 ms duration, so they appear in their
 * final state, while newly completed ones animate over 1000 ms.
 */
@Composable
internal fun ChecklistItemRow(
    item: ChecklistUiModel,
    position: Int,
    clickedItem: (checklistAction: AchievementTier) -> Unit,
    model: ChecklistViewModel = viewModel()
) {
    val context = LocalContext.current
    var checkIsOpen by remember { mutableStateOf(false) }
    // Items that were already shown as complete are drawn without animation
    val animationDuration = if (item.isShown) 0 else 1000

    var isStrikeVisible by remember { mutableStateOf(false) }
    val strikeAlpha by animateFloatAsState(
        targetValue = if (isStrikeVisible) 1F else 0F,
        animationSpec = tween(animationDuration),
        label = ""
    )
    val completionProgress = remember { mutableFloatStateOf(1F) }

    var isHighlighted by remember { mutableStateOf(false) }
    val borderColor by animateColorAsState(
        targetValue = if (isHighlighted) HorizonTheme.colors.neutral_050 else HorizonTheme.colors.border,
        animationSpec = tween(animationDuration),
        label = ""
    )

    var isTitleMuted by remember { mutableStateOf(false) }
    val titleColor by animateColorAsState(
        targetValue = if (isTitleMuted) HorizonTheme.colors.neutral_500 else HorizonTheme.colors.neutral_900,
        animationSpec = tween(animationDuration),
        label = ""
    )

    var isSubtitleMuted by remember { mutableStateOf(false) }
    val subtitleColor by animateColorAsState(
        targetValue = if (isSubtitleMuted) HorizonTheme.colors.neutral_500 else HorizonTheme.colors.neutral_600,
        animationSpec = tween(animationDuration),
        label = ""
    )

    var isArrowVisible by remember { mutableStateOf(true) }
    val arrowAlpha by animateFloatAsState(
        targetValue = if (isArrowVisible) 1F else 0F,
        animationSpec = tween(animationDuration),
        label = ""
    )

    // Keyed on item.isComplete, so a new completion value replaces this state and restarts the
    // effect keyed on isComplete.
    var isComplete: Boolean by remember(item.isComplete) { mutableStateOf(item.isComplete) }

    // The icon switches at once: animating the resource id itself (animateIntAsState) passed it through
    // a Float, whose rounding turned the ids in between into another drawable for the 500 ms.
    val animatedIcon = if (isComplete) R.drawable.ic_circle_success_filled else R.drawable.ic_circle_success

    val iconScale = remember { mutableFloatStateOf(1F) }
    // The scale state is separate from the icon choice, so the pop animation below runs while the
    // filled icon is already shown.
    val animatedIconScale by animateFloatAsState(
        targetValue = iconScale.floatValue,
        animationSpec = tween(500)
    )

    // Pops the icon only for items complete but not yet shown: the scale target goes to 1.2, and
    // after 500 ms back to 1. With the 500 ms tween it grows for half a second, then shrinks back.
    LaunchedEffect(key1 = Unit) {
        if (item.isComplete && !item.isShown) {
            iconScale.floatValue = 1.2F
            delay(500L)
            iconScale.floatValue = 1F
        }
    }

    // Sets every completion flag in one pass, so strike line, border, text colors and arrow fade
    // all animate together over animationDuration.
    LaunchedEffect(isComplete) {
        if (isComplete) {
            isStrikeVisible = true
            isHighlighted = true
            isTitleMuted = true
            isSubtitleMuted = true
            completionProgress.floatValue = 0F
            isArrowVisible = false
        }
    }

    // Keyed on the item, so a new item value for this row is tracked again.
    LaunchedEffect(item) {
        model.trackViewedChecklistItem(item)
    }

    // Reports the row as shown once per entry into composition, with its one-based position.
    LaunchedEffect(key1 = Unit) {
        model.onChecklistItemShown(context, item, position)
    }

    Row(
        modifier = Modifier
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(animatedIcon),
            contentDescription = "",
            modifier = Modifier
                .scale(animatedIconScale)
                .size(22.dp)
        )

        Column(
            modifier = Modifier
                .weight(1F, fill = true)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = stringResource(item.checklistsAction.title),
                modifier = Modifier.drawWithContent {
                    // The line is drawn after the text, across the full width at half the height.
                    // strikeAlpha is 0 until completion, so it stays invisible before.
                    drawContent()
                    // Strike-through line over a completed item's title
                    drawLine(
                        color = titleColor,
                        start = Offset(0F, size.height / 2),
                        end = Offset(size.width, size.height / 2),
                        alpha = strikeAlpha
                    )
                },
                color = titleColor,
                style = HorizonTheme.typography.body2Medium,
            )
            Text(
                text = stringResource(item.checklistsAction.subtitle),
                color = subtitleColor,
                style = HorizonTheme.typography.caption,
            )
        }

        // The left-arrow drawable is rotated 180 degrees to point right. It fades out on
        // completion, and taps are disabled when the item passed in is complete.
        Icon(
            painter = painterResource(R.drawable.horizon_arrow_left),
            contentDescription = "",
            modifier = Modifier
                .testTag("action_arrow")
                .graphicsLayer(rotationZ = 180F)
                .alpha(arrowAlpha)
                .clickable(enabled = !item.isComplete) {
                    // The tap is tracked before the open flag is set, and the flag is handled on
                    // the next composition below.
                    model.trackTappedChecklistItem(context, item)
                    checkIsOpen = true
                },
            tint = HorizonTheme.colors.neutral_800
        )
    }

    // Four tiers get an explanation dialog that stays up until it reports back. Camera questions
    // and push notifications go straight to the caller. No other tier is handled here.
    if (checkIsOpen) {
        val checklistAction = item.checklistsAction
        if (checklistAction == AchievementTier.SEND_QUESTION_TO_EXPERT ||
            checklistAction == AchievementTier.BOOKMARK_QNA ||
            checklistAction == AchievementTier.RATE_CONTENT ||
            checklistAction == AchievementTier.SHARE_QNA_WITH_FRIEND
        ) {
            DisplayExplanationDialog(
                checklistAction = checklistAction,
                clickedItem = { checkIsOpen = it }
            )
        } else if (checklistAction == AchievementTier.ASK_QUESTION_VIA_CAMERA ||
            checklistAction == AchievementTier.ALLOW_PUSH_NOTIFICATION
        ) {
            // The flag is cleared before the callback so the next recomposition does not invoke
            // clickedItem again.
            checkIsOpen = false
            clickedItem(item.checklistsAction)
        }
    }
}

/**
 * Writes the completion drawable to a cache file and opens a share chooser for it. The cast
 * requires that drawable to be a BitmapDrawable. Only IOException is caught and logged.
 */
fun shareMedalImage(context: Context) {
    try {
        val bm: Bitmap = (ResourcesCompat.getDrawable(context.resources, R.drawable.checklist_complete,
            context.theme) as BitmapDrawable).bitmap

        val mFolder = File(context.cacheDir, "medal_image")
        // mkdirs creates the cache subfolder if needed; its result is not checked, and an existing
        // folder is simply reused.
        mFolder.mkdirs()

        val path = "${mFolder}/medal_image.png"
        // The same file name is used on every share, so each share overwrites the previous image.
        val fOut = FileOutputStream(path)

        // PNG is lossless, so Android ignores the quality value of 100. The stream is closed right
        // after writing.
        bm.compress(Bitmap.CompressFormat.PNG, 100, fOut)
        fOut.close()


        // The same path is rebuilt as a File for getUriForFile, which throws
        // IllegalArgumentException unless the provider with this authority covers the cache
        // subfolder. That exception is not an IOException, so the catch below does not handle it.
        val imagePath = File(context.cacheDir, "medal_image")
        val newFile = File(imagePath, "medal_image.png")
        val contentUri =
            FileProvider.getUriForFile(context, "com.pelnenix.feature.achievement.impl.provider", newFile)

        val share = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, contentUri)
            type = "image/*"
            // The receiving app gets read permission only for this content URI, not for the raw
            // cache path.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        context.startActivity(Intent.createChooser(share, "Share image via"))
    } catch (e: IOException) {
        // The error line carries no detail; the exception message is logged only at debug level.
        Logger2.error("Exception")
        Logger2.debug("shareMedalImage: ${e.message}")
    }
}

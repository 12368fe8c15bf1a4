package com.pelnenix.home.fragments.home.ui.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.home.fragments.home.ui.BottomActionItem
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import search.result.InputMode
import content.BalloonAlignment as Position
import content.WalkthroughHandler

@Composable
fun BottomSheetContent(walkthroughHandler: WalkthroughHandler) {
    val vm: HomeViewModel = viewModel()
    // Every section below calls viewModel() from the same owner, so they all share one
    // HomeViewModel instance.
    Column(
        modifier =
            Modifier.testTagAsId("drawer_main_content")
                .fillMaxSize()
                .background(color = HorizonTheme.colors.neutral000)
                .padding(top = 8.dp)
                .clickable(enabled = false) {},
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle, 36dp wide and 6dp tall.
        Box(
            modifier =
                Modifier.padding(horizontal = 16.dp)
                    .height(6.dp)
                    .width(36.dp)
                    .background(
                        color = HorizonTheme.colors.neutral300,
                        shape = RoundedCornerShape(4.dp)
                    )
        )
        BottomSheetTextFieldSection(walkthroughHandler)

        BottomSheetActions(walkthroughHandler)
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp)
                    .height(1.dp)
                    .background(color = HorizonTheme.colors.neutral100)
        ) {}
        BottomSheetChipsSection()

        // The empty weighted Box takes whatever height the sections above leave in the full-size
        // Column, which pins the disclaimer to the bottom of the sheet.
        if (vm.isAAEnabled()) {
            Box(modifier = Modifier.weight(1f)) {}
            Text(
                text =
                    if (vm.shouldHideAIDisclaimer()) {
                        // shouldHideAIDisclaimer only chooses between the two disclaimer strings;
                        // the disclaimer row itself is shown whenever isAAEnabled is true.
                        stringResource(R.string.new_chat_disclaimer_2)
                    } else {
                        stringResource(R.string.new_chat_disclaimer)
                    },
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp, bottom = 68.dp),
                color = HorizonTheme.colors.neutral500,
                style = HorizonTheme.typography.caption
            )
        }
    }
}

@Composable
private fun BottomSheetActions(walkthroughHandler: WalkthroughHandler) {
    val homeViewModel: HomeViewModel = viewModel()

    // remember keeps one list across recompositions, and its order is the left-to-right order of
    // the row.
    val listOfActionItems: List<BottomActionItem> = remember {
        listOf(
            BottomActionItem(InputMode.Camera, R.drawable.horizon_camera_fill, R.string.camera),
            BottomActionItem(InputMode.Photo, R.drawable.horizon_photo_tv, R.string.photo),
            BottomActionItem(InputMode.Microphone, R.drawable.horizon_mic_fill, R.string.voice),
            BottomActionItem(InputMode.Math, R.drawable.horizon_divide_square, R.string.math)
        )
    }
    LazyRow(
        modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        items(listOfActionItems) { item ->
            if (item.type == InputMode.Math) {
                // Only the Math item collects the walkthrough flow, so only that item recomposes
                // when the step changes.
                val currentItem by walkthroughHandler.currentItemFlow.collectAsState()
                // Same pattern as the text field, with id "existingMemberTutorialContent2". When
                // showItem returns false, the item is drawn directly below.
                if (
                    !walkthroughHandler.showItem(
                        content = { CircleActionItem(item, homeViewModel) },
                        balloonAlignment = Position.TOP,
                        triggeringKey = "existingMemberTutorialContent2",
                        key = currentItem.key
                    )
                ) {
                    CircleActionItem(item, homeViewModel)
                }
            } else {
                CircleActionItem(item, homeViewModel)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
@Composable
private fun BottomSheetChipsSection() {
    val viewModel: HomeViewModel = viewModel()
    val list: List<Int> = remember {
        listOf(
            R.string.solve_it_yourself,
            R.string.explain_concepts,
            R.string.create_step_by_step,
            R.string.dont_give_me_the_answer,
            R.string.in_class_content
        )
    }

    Spacer(modifier = Modifier.height(32.dp))
    ChipTitle()

    FlowRow(
        modifier =
            Modifier.padding(horizontal = 16.dp).fillMaxWidth().padding(top = 16.dp)
    ) {
        list.forEach {
            val chipText = stringResource(it)
            Chip(
                onClick = { viewModel.onDrawerActionClicked(InputMode.Bar, chipText) },
                modifier =
                    Modifier.testTagAsId("chip_no_${list.indexOf(it)}")
                        .padding(end = 12.dp, bottom = 8.dp),
                border = BorderStroke(1.dp, HorizonTheme.colors.border),
                colors = ChipDefaults.chipColors(backgroundColor = HorizonTheme.colors.neutral000)
            ) {
                Text(
                    text = chipText,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
                    style = HorizonTheme.typography.body2Medium,
                    color = HorizonTheme.colors.neutral700
                )
            }
        }
    }
}

@Composable
private fun BottomSheetTextFieldSection(walkthroughHandler: WalkthroughHandler) {
    val viewModel: HomeViewModel = viewModel()
    val context = LocalContext.current
    val currentItem by walkthroughHandler.currentItemFlow.collectAsState()

    // A clickable Text stands in for the input field.
    Box(
        modifier =
            Modifier.padding(horizontal = 16.dp)
                .testTagAsId("drawer_main_textfield")
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(
                    color = HorizonTheme.colors.neutral050,
                    shape = RoundedCornerShape(30.dp)
                )
                .clip(RoundedCornerShape(30.dp))
                .border(1.dp, HorizonTheme.colors.neutral100, RoundedCornerShape(30.dp))
    ) {
        // showItem is tried first with id "existingMemberTutorialContent1" and the current
        // walkthrough key. When it returns false, the plain field is drawn below, so the field is
        // still there outside this walkthrough step.
        if (
            !walkthroughHandler.showItem(
                content = {
                    Text(
                        stringResource(R.string.hi_i_am_here_to_help),
                        Modifier.fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .clickable {
                                // context.getString is used here because the click lambda is not
                                // composable, so stringResource cannot be called inside it.
                                viewModel.onDrawerActionClicked(
                                    inputMode = InputMode.Bar,
                                    prompt = context.getString(R.string.hi_i_am_here_to_help)
                                )
                            },
                        color = HorizonTheme.colors.neutral500,
                        style = HorizonTheme.typography.subtitleRegular
                    )
                },
                balloonAlignment = Position.TOP,
                triggeringKey = "existingMemberTutorialContent1",
                key = currentItem.key
            )
        ) {
            // This must stay identical to the content passed to showItem above, or the field will
            // look or behave differently depending on the walkthrough step.
            Text(
                stringResource(R.string.hi_i_am_here_to_help),
                Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .clickable {
                        viewModel.onDrawerActionClicked(
                            inputMode = InputMode.Bar,
                            prompt = context.getString(R.string.hi_i_am_here_to_help)
                        )
                    },
                color = HorizonTheme.colors.neutral500,
                style = HorizonTheme.typography.subtitleRegular
            )
        }
    }
}

@Composable
private fun ChipTitle() {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(R.string.tell_me_what_you_need),
            color = HorizonTheme.colors.neutral700,
            style = HorizonTheme.typography.body1Medium
        )
        Text(
            text = stringResource(R.string.this_is_a_choices_we_give_you),
            modifier = Modifier.padding(top = 4.dp),
            color = HorizonTheme.colors.neutral600,
            style = HorizonTheme.typography.body2
        )
    }
}

@Composable
internal fun CircleActionItem(
    item: BottomActionItem,
    viewModel: HomeViewModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier =
            modifier.testTagAsId(stringResource(item.text)).clickable {
                // The prompt is the enum constant's name (for example "Camera"), not the
                // translated label shown under the icon.
                viewModel.onDrawerActionClicked(inputMode = item.type, prompt = item.type.name)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(item.resource),
            contentDescription = "",
            modifier =
                Modifier.background(
                        color = HorizonTheme.colors.drawerCircleActionBackground,
                        shape = CircleShape
                    )
                    .size(56.dp),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(HorizonTheme.colors.primary)
        )
        Text(
            text = stringResource(item.text),
            color = HorizonTheme.colors.neutral600,
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.caption
        )
    }
}

@Preview
@Composable
private fun DrawerContentPreview() {
    BottomSheetContent(WalkthroughHandler())
}

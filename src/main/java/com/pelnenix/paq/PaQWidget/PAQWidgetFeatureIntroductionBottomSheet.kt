/*
 * Shows a full-height bottom sheet, drawn with Compose inside a ComposeView, that introduces the
 * home-screen widget and offers to add it. Creating the view records in shared preferences that
 * the introduction was shown and logs an analytics event, and onStart forces the sheet fully open.
 * The screen stacks a handle bar, an icon with a label, explanatory text, a tilted mock of the
 * widget and two actions. Adding the widget asks the launcher to pin it and then finishes the
 * activity, while dismissing logs an event and closes the sheet.
 */
package com.pelnenix.paq.PaQWidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.views.Label
import com.pelnenix.uicomponents.views.LabelStyle
import com.pelnenix.uicomponents.views.LabelType
import com.pelnenix.uicomponents.views.PrimaryHorizonButton
import com.pelnenix.uicomponents.views.IconButtonSide.left
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PAQWidgetFeatureIntroductionBottomSheet : Hilt_PAQWidgetFeatureIntroductionBottomSheet() {

    /**
     * Read in onCreateView and in both button handlers; if injection has not happened, reading it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: PaqWidgetAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it follows the
            // fragment's view lifecycle rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HorizonTheme {
                    PaqWidgetIntroductionScreen()
                }
            }
        }.also {
            // Remember that the introduction has been shown
            val sharedPref = context?.getSharedPreferences("paq_widget_shared_pref", Context.MODE_PRIVATE)
            // commit() writes synchronously and its result is ignored; with no context the write
            // is skipped. This runs on every view creation, so recreating the view writes the flag
            // again.
            sharedPref?.edit()?.putBoolean("paq_widget_screen_intro_shown", true)?.commit()
            // Fires once per view creation, so a configuration change that rebuilds the view logs
            // the introduction again.
            analytics.logPaqWidgetIntroductionScreen()
        }
    }

    override fun onStart() {
        super.onStart()
        // Assumes the ComposeView sits directly inside the view that carries the
        // BottomSheetBehavior; otherwise BottomSheetBehavior.from throws IllegalArgumentException.
        val bottomSheet = (requireView() as ViewGroup).parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet fully on every start, not at peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging down hides the sheet instead of stopping at the collapsed
        // state.
        behavior.skipCollapsed = true
    }

    @Composable
    fun PaqWidgetIntroductionScreen() {
        val bottomSheetModifier = Modifier
            .fillMaxSize()

        Surface(
            modifier = bottomSheetModifier,
            color = HorizonTheme.colors.neutral_000
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Divider()
                // A Spacer has no content, so its top padding becomes its height, here 42dp of
                // gap.
                Spacer(modifier = Modifier.padding(top = 42.dp))
                IconContainer()
                Content()
                Spacer(modifier = Modifier.padding(top = 54.dp))
                WidgetPreview()
                // A weighted spacer takes all height left over by the items above it. This works
                // because the Surface fills the sheet, and it pushes both buttons to the bottom.
                Spacer(modifier = Modifier.weight(1f, true))
                AddWidgetButton()
                DismissButton()
            }
        }
    }

    @Composable
    private fun Divider() {
        // A drag-handle bar 55 by 6dp. RoundedCornerShape(20) is a percentage of the shorter side,
        // so each corner radius is 1.2dp.
        Card(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(55.dp)
                .height(6.dp),
            shape = RoundedCornerShape(20),
            backgroundColor = HorizonTheme.colors.neutral_200
        ) {}
    }

    @Composable
    private fun IconContainer() {
        ConstraintLayout {
            val (profileIcon, constrainRef) = createRefs()
            // The guideline sits at 63% of this layout's width from the start, so the label starts
            // over the icon's right-hand part.
            val endGuideline = createGuidelineFromStart(NEW_TEXT_GUIDELINE)
            Image(
                painterResource(id = R.drawable.ic_paq_widget_no_bg_icon),
                contentDescription = "",
                modifier = Modifier.constrainAs(profileIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
            Label(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(constrainRef) {
                        start.linkTo(endGuideline)
                        // The label's top sits 4dp below the icon's top, which makes it overlap
                        // the icon rather than sit beside it.
                        top.linkTo(profileIcon.top, 4.dp)
                    },
                text = stringResource(id = R.string.screen_on),
                type = LabelType.LABEL_ONLY,
                style = LabelStyle.SUCCESS
            )
        }
    }

    @Composable
    private fun Content() {
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.with_screen_always_on),
                color = HorizonTheme.colors.neutral_950,
                style = HorizonTheme.typography.h5Bold
            )
            Spacer(modifier = Modifier.padding(vertical = 4.dp))
            Text(
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.add_widget_to_home_screen),
                color = HorizonTheme.colors.neutral_600,
                textAlign = TextAlign.Center,
                style = HorizonTheme.typography.body1
            )
        }
    }

    @Composable
    private fun DismissButton() {
        Text(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 24.dp,
                    top = 12.dp,
                )
                .fillMaxWidth()
                .clickable {
                    // Logs the localized button text as the event value.
                    val text = context?.getString(R.string.dismiss)
                    analytics.logDismissRioEvent(text.toString())
                    dismiss()
                },
            text = stringResource(id = R.string.dismiss),
            color = HorizonTheme.colors.secondary,
            style = HorizonTheme.typography.body2Bold,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun AddWidgetButton() {
        PrimaryHorizonButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            text = stringResource(id = R.string.add_widget),
            onClick = {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val text = context?.getString(R.string.add_widget)
                context?.let {
                    // Only launchers that report pin support get the request. Otherwise the click
                    // does nothing, with no log and no finish.
                    if (appWidgetManager.isRequestPinAppWidgetSupported) {
                        val myProvider = ComponentName(it, PaQAppWidget::class.java)
                        // Passes no extras and no success callback, so the app is not told whether
                        // the user accepted the pin.
                        appWidgetManager.requestPinAppWidget(myProvider, null, null)
                        analytics.logAddWidgetRioEvent(text.toString())
                        // Finishes this activity and those below it in the task with the same
                        // affinity, leaving the launcher in view for its pin prompt.
                        activity?.finishAffinity()
                    }
                }
            },
            icon = painterResource(id = R.drawable.ic_horizon_arrowcircledown),
            side = left
        )
    }

    /**
     * A mock widget button showing an icon above a caption, taking both as resource ids.
     */
    @Composable
    fun PaqWidgetButton(
        modifier: Modifier,
        @StringRes title: Int,
        @DrawableRes icon: Int
    ) {
        // Stretches to the Row's available height, so both mock buttons in WidgetPreview come out
        // the same height.
        Card(
            modifier = modifier.fillMaxHeight(),
            shape = RoundedCornerShape(12),
            backgroundColor = HorizonTheme.colors.neutral_000
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(icon), "paq_widget_button"
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(title),
                    color = HorizonTheme.colors.neutral_600,
                    style = HorizonTheme.typography.buttonXSmall
                )
            }
        }
    }


    @Composable
    private fun WidgetPreview() {

        val cornerRadius = 24.dp

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp)
        ) {
            // The plusIcon reference positions the arrow image, and the card is constrained
            // relative to it.
            val (profileWidgetRef, plusIcon) = createRefs()
            // Modifier order matters here. Rotation is applied before clip and background, so the
            // rounded, translucent card is drawn tilted by WIDGET_CARD_ROTATION. Rotation affects
            // drawing only, so the layout bounds stay upright at 166dp high.
            val widgetCard = Modifier
                .fillMaxWidth()
                .height(166.dp)
                .rotate(WIDGET_CARD_ROTATION)
                .clip(RoundedCornerShape(cornerRadius))
                .background(
                    HorizonTheme.colors.neutral_100.copy(WIDGET_CARD_BACKGROUND_ALPHA)
                )
                .constrainAs(profileWidgetRef) {
                    // The card's top sits 32dp below the arrow's top, so the arrow overlaps the
                    // card's upper edge.
                    top.linkTo(plusIcon.top, 32.dp)
                }

            Column(
                modifier = widgetCard
            ) {
                Card(
                    modifier = Modifier.padding(top = 12.dp, bottom = 8.dp, start = 12.dp, end = 12.dp),
                    shape = RoundedCornerShape(32.dp),
                    backgroundColor = HorizonTheme.colors.neutral_000
                ) {
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painterResource(id = R.drawable.ic_paq_widget_no_bg_icon),
                            contentDescription = "",
                            modifier = Modifier.padding(12.dp)
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 12.dp, start = 12.dp, end = 12.dp)
                        .fillMaxWidth(),
                ) {
                    // Each button gets an equal weight. The 4dp inner paddings on each side add up
                    // to an 8dp gap between the two.
                    PaqWidgetButton(
                        modifier = Modifier
                            .weight(1f, true)
                            .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp),
                        R.string.add_screen,
                        R.drawable.ic_paq_widget_bubble_plus
                    )
                    PaqWidgetButton(
                        modifier = Modifier
                            .weight(1f, true)
                            .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                        R.string.search,
                        R.drawable.ic_paq_widget_bubble_search
                    )
                }
            }

            Image(
                painterResource(id = R.drawable.ic_widget_preview_arrow),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(plusIcon) {
                        top.linkTo(parent.top)
                        // Places the arrow at the top of the layout, 12dp in from its end edge.
                        end.linkTo(parent.end, 12.dp)
                    }
            )
        }
    }

    /**
     * An IDE-only preview on a Pixel frame in light mode. Rendering touches no analytics, since
     * only the click handlers read that field.
     */
    @Preview(
        showBackground = true,
        device = Devices.PIXEL,
        apiLevel = 33,
        uiMode = Configuration.UI_MODE_NIGHT_NO,
        showSystemUi = true
    )
    @Composable
    private fun ScreenPreview() {
        PaqWidgetIntroductionScreen()
    }

    companion object {
        /**
         * A fraction of the icon layout's width, not a dp value.
         */
        const val NEW_TEXT_GUIDELINE = .63f
        /**
         * In degrees; a negative value tilts the card counter-clockwise.
         */
        const val WIDGET_CARD_ROTATION = -3f
        /**
         * Replaces the alpha of neutral_100 with 0.8, so the card is 80% opaque.
         */
        const val WIDGET_CARD_BACKGROUND_ALPHA = .8f
        const val TAG = "PAQWidgetFeatureIntroductionBottomSheet"

        /**
         * Takes no arguments and sets no Bundle, so the sheet needs no input state.
         */
        fun newInstance(): PAQWidgetFeatureIntroductionBottomSheet {
            return PAQWidgetFeatureIntroductionBottomSheet()
        }
    }
}

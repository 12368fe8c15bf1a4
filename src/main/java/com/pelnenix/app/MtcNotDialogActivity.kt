/*
 * Shows a full-screen Compose dialog, with texts from the mtc_limit_exceeded resources, inside a
 * Hilt-injected activity that also serves as a router provider. onCreate sets up a root navigator
 * over the activity's content container, renders the dialog with parameters built in the
 * companion, and records a view event. The close and positive buttons both record the same click
 * event and finish the activity, while every other dialog callback does nothing. Back presses are
 * intercepted and only logged, so back does not leave this screen.
 */
package com.pelnenix.app

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation2.RootNavigatorStateManager
import navigation3.RouterProvider
import app.router.RouterProvider as NavigationLibraryAPI
import app.router.RouterRegistry
import navigation.getCicerone as mainCicerone
import com.pelnenix.home.fragments.home.analytics.HomeFragmentAnalytics
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.cheggdialog.MarkedTextParameters
import com.pelnenix.uicomponents.cheggmodaldialog.PelnenixFullScreenDialogInterface
import com.pelnenix.uicomponents.cheggmodaldialog.FullScreenDialogContent
import com.pelnenix.uicomponents.cheggmodaldialog.FullScreenDialogParameters
import com.pelnenix.uicomponents.horizon.HorizonTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger2 as Logger
import navigation3.Router

@AndroidEntryPoint
class MtcNotDialogActivity : Hilt_MtcNotDialogActivity(), RouterProvider {

    /**
     * Resolved again from navigationLibraryAPI on each access, so it can only be read after
     * injection has happened in super.onCreate.
     */
    override val router: Router get() = mainCicerone(navigationLibraryAPI.getRouterRegistry()).router

    @Inject
    internal lateinit var analytics: HomeFragmentAnalytics

    @Inject
    lateinit var ciceroneProvider: RouterRegistry

    @Inject
    lateinit var navigationLibraryAPI: NavigationLibraryAPI


    companion object {

        @Composable
        internal fun getMtcFullScreenDialogParam(): FullScreenDialogParameters {
            return FullScreenDialogParameters(
                xButton = true,
                illustrationIdWithFullBg = R.drawable.mtc_dialog_image,
                title = stringResource(R.string.mtc_limit_exceeded_dialog_title),
                markedText = arrayListOf(
                    MarkedTextParameters(
                        title = stringResource(R.string.mtc_limit_exceeded_dialog_marked_text_highlighted_answers_title),
                        description = stringResource(R.string.mtc_limit_exceeded_dialog_marked_text_highlighted_answers_description),
                        icon = R.drawable.material_ic_ai_powered_secondary_800
                    ),
                    MarkedTextParameters(
                        title = stringResource(R.string.mtc_limit_exceeded_dialog_marked_text_step_by_step_title),
                        description = stringResource(R.string.mtc_limit_exceeded_dialog_marked_text_step_by_step_description),
                        icon = R.drawable.material_ic_education_secondary_800
                    ),
                    MarkedTextParameters(
                        title = stringResource(R.string.mtc_limit_exceeded_dialog_marked_text_upload_images_title),
                        description = stringResource(R.string.mtc_limit_exceeded_dialog_marked_text_upload_images_description),
                        icon = R.drawable.material_ic_camera_secondary_800
                    )
                ),
                positiveButton = stringResource(R.string.mtc_limit_exceeded_dialog_button_go_pro)
            )
        }
    }

    /**
     * Close and positive clicks both send trackMtcNotDialogButtonClick and then finish; the
     * negative, link and onClosed callbacks are no-ops.
     */
    private val pelnenixFullScreenDialogInterface = object : PelnenixFullScreenDialogInterface {
        override fun onButtonNegativeClicked() = Unit

        override fun onCloseClicked() {
            analytics.trackMtcNotDialogButtonClick()
            finish()
        }

        override fun onButtonPositiveClicked() {
            analytics.trackMtcNotDialogButtonClick()
            finish()
        }

        override fun onButtonLinkClicked() = Unit

        override fun onClosed() = Unit

        override fun onLinkClicked(link: String) = Unit
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The manager gets the lifecycle, the fragment manager and android.R.id.content as its
        // container; no reference to it is kept here.
        RootNavigatorStateManager(
            lifecycle = lifecycle,
            ciceroneProvider = navigationLibraryAPI.getRouterRegistry(),
            activity = this,
            manager = supportFragmentManager,
            containerId = android.R.id.content
        )

        setContent {
            HorizonTheme {
                // Starts as false and is handed to FullScreenDialogContent, which owns any change
                // to it; remember keeps the same state object across recompositions.
                val dialogVisibleState = remember {
                    mutableStateOf(false)
                }

                FullScreenDialogContent(
                    modifier = Modifier.background(HorizonTheme.colors.neutral_000),
                    fullScreenDialogParameters = getMtcFullScreenDialogParam(),
                    fullScreenDialogInterface = pelnenixFullScreenDialogInterface,
                    fullScreenDialogVisibleState = dialogVisibleState
                )
            }

            // Called directly in the root content lambda, after the theme block, so it runs
            // whenever that lambda is composed.
            analytics.trackMtcNotDialogViewViewed()
        }

        // An enabled callback tied to this activity's lifecycle takes over back presses and only
        // logs, so back neither finishes the activity nor dismisses the dialog.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Logger.d("MtcDialogAsFragment", "handleOnBackPressed")
            }
        })
    }

}

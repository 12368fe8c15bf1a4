/*
 * Composable content for a full-screen welcome dialog, built from one FullScreenDialogParameters
 * value. That value holds a full-background illustration, a title, three marked rows each pairing
 * a title and description with an icon, and one positive button. The parameters and an anonymous
 * PelnenixFullScreenDialogInterface listener go together to PelnenixFullScreenComposeDialog, which
 * draws the dialog. A 20 dp top padding is passed through the modifier. The second and third rows
 * reuse the same camera drawable, so only the first row has a distinct icon.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelnenix.R
import com.pelnenix.uicomponents.cheggdialog.MarkedTextParameters
import com.pelnenix.uicomponents.cheggmodaldialog.PelnenixFullScreenComposeDialog
import com.pelnenix.uicomponents.cheggmodaldialog.PelnenixFullScreenDialogInterface
import com.pelnenix.uicomponents.cheggmodaldialog.FullScreenDialogParameters

/**
 * This must be called from composable code, because stringResource is itself composable and reads
 * resources from the composition's context; each of the seven strings is looked up that way.
 */
@Composable
fun MTCWelcomeFullScreenDialog() {
    // The three marked text rows are shown in list order. Drawables come from com.pelnenix.qna.R and
    // strings from com.pelnenix.R.
    PelnenixFullScreenComposeDialog(
        parameters = FullScreenDialogParameters(
            illustrationIdWithFullBg = com.pelnenix.qna.R.drawable.mtc_dialog_image,
            title = stringResource(R.string.mtc_intro_title),
            markedText = arrayListOf(
                MarkedTextParameters(
                    title = stringResource(R.string.mtc_intro_subtitle_one),
                    description = stringResource(R.string.mtc_intro_subtitle_one_desc),
                    icon = com.pelnenix.qna.R.drawable.horizon_ic_ai_powered,
                ),
                MarkedTextParameters(
                    title = stringResource(R.string.mtc_intro_subtitle_two),
                    description = stringResource(R.string.mtc_intro_subtitle_two_desc),
                    icon = com.pelnenix.qna.R.drawable.horizon_ic_camera_icon,
                ),
                MarkedTextParameters(
                    title = stringResource(R.string.mtc_intro_subtitle_three),
                    description = stringResource(R.string.mtc_intro_subtitle_three_desc),
                    icon = com.pelnenix.qna.R.drawable.horizon_ic_camera_icon,
                ),
            ),
            positiveButton = "Continue",
        ),
        dialogActionListener = object : PelnenixFullScreenDialogInterface {

            override fun onButtonNegativeClicked() {
            }

            override fun onButtonPositiveClicked() {
            }

            override fun onButtonLinkClicked() {
            }

            override fun onCloseClicked() {
            }

            override fun onLinkClicked(link: String) {
            }

            override fun onClosed() {
            }
        },
        modifier = Modifier.padding(top = 20.dp),
    )
}

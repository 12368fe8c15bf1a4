/*
 * Holds a prebuilt composable lambda that draws a fixed "Post a Question" card: a 44dp
 * primary-colored header with an icon and title, a grey hint line, then a row of image-pick and
 * camera-pick icons followed by the post action text. The lambda takes no parameters and reads no
 * state, and every string, drawable and color it uses comes from resources or HorizonTheme, so its
 * output varies with theme and locale rather than with caller data. Because the lambda sits in an
 * object, a single instance is shared by every caller in the module.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

/**
 * As a Kotlin object, this holds lambda_1 as one shared value, created once when the object is
 * first accessed, rather than rebuilding it on each use.
 */
internal object PostAQustionComposeSingletons {

    /**
     * Static "Post a Question" card content:
     * header with icon and title, hint text and action row.
     */
    val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(HorizonTheme.colors.neutral_000),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header: icon and title
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(HorizonTheme.colors.primary),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null contentDescription marks the icon as decorative, so accessibility
                // services skip it. Only start padding is set here, so the gap to the title comes
                // from the title's 12dp padding on all sides.
                Image(
                    painter = painterResource(id = R.drawable.qna_ask_expert),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 16.dp),
                )

                // Title
                Text(
                    text = stringResource(R.string.qna_post_a_question_view_card_title),
                    style = HorizonTheme.typography.body2Bold,
                    color = HorizonTheme.colors.neutral_000,
                    modifier = Modifier
                        .padding(12.dp),
                )
            }

            // Hint text
            Text(
                text = stringResource(R.string.qna_post_a_question_view_card_text_hint),
                color = HorizonTheme.colors.neutral_300,
                style = HorizonTheme.typography.body2Medium,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp),
            )


            // Action row: image and camera pickers, then the post action
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 4dp end padding is the only spacing between the image-pick icon and the
                // camera icon.
                Image(
                    painter = painterResource(id = R.drawable.qna_img_pick),
                    modifier = Modifier.padding(end = 4.dp),
                    contentDescription = null
                )

                Image(
                    painter = painterResource(id = R.drawable.qna_camera_pick),
                    contentDescription = ""
                )

                // fillMaxWidth lets the text take whatever row width remains after the two icons.
                // It has no padding of its own, so it sits directly against the camera icon, and
                // TextAlign.Start keeps it there rather than centering it in that space.
                Text(
                    text = stringResource(R.string.qna_post_a_question_view_card_post_action),
                    modifier = Modifier.fillMaxWidth(),
                    color = HorizonTheme.colors.neutral_300,
                    style = HorizonTheme.typography.body2Bold,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

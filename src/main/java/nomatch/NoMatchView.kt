/*
 * Lays out the no-match screen as a centered column. It holds an icon badge, a header, a subtitle,
 * a rating block fed from the host view model, a post-question button and an optional divider. The
 * view model is nullable, so the screen also renders without one; in that case the rating values
 * are null and the button does nothing. No state is held here: everything comes from the two
 * parameters and from resources.
 */
package nomatch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.paywall.PelnenixWhyPaywallLayout
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.PrimaryHorizonButton

@Composable
fun NoMatchContent(
    model: FAFHostBaseFragmentViewModel?,
    showDivider: Boolean
) {
    Surface {
        // Padding is 24dp on each side and 12dp on top, with none at the bottom; the button's
        // vertical padding supplies the spacing below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    HorizonTheme.colors.neutral_000
                )
                .padding(
                    start = 24.dp,
                    top = 12.dp,
                    end = 24.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clip comes before background so the fill is circular. The 48dp icon centered in the
            // 80dp circle leaves (80 - 48) / 2 = 16dp on every side.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color = HorizonTheme.colors.secondary_050)
                    .height(80.dp)
                    .width(80.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.src_faf_no_match_learn),
                    contentDescription = "",
                    modifier = Modifier
                        .height(48.dp)
                        .width(48.dp)
                )
            }
            Text(
                text = stringResource(R.string.src_faf_no_match_header),
                style = HorizonTheme.typography.h5Medium,
                color = HorizonTheme.colors.neutral_800,
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(R.string.src_faf_no_match_subtitle),
                style = HorizonTheme.typography.body1,
                color = HorizonTheme.colors.neutral_800,
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center
            )
            // Arguments are positional; only rating and ratingsCount come from the model, and both
            // are null when the model is null. requiredHeight fixes the block at 134dp whatever
            // the parent allows. The padding after it sits inside that height, leaving 134 - 24 -
            // 16 = 94dp for content.
            PelnenixWhyPaywallLayout(
                null,
                model?.hostParams?.rating,
                model?.hostParams?.ratingsCount,
                false,
                HorizonTheme.colors.neutral_600,
                3,
                false,
                null,
                null,
                Modifier
                    .fillMaxWidth()
                    .requiredHeight(134.dp)
                    .padding(top = 24.dp, bottom = 16.dp)
            )
            // The localized button label doubles as the query sent with the tap event.
            val postQuestionText = stringResource(R.string.src_faf_no_match_continue_top_post)
            // The test tag gives UI tests a stable id; renaming it breaks lookups by that id.
            PrimaryHorizonButton(
                text = postQuestionText,
                onClick = PostQuestionClick(
                    viewModel = model,
                    query = postQuestionText
                ),
                modifier = Modifier
                    .padding(vertical = 32.dp)
                    .fillMaxWidth()
                    .testTagAsId("no_match_post_a_question")
            )
            // Shown only when the fragment adds similar solutions below, so it separates the two
            // sections.
            if (showDivider) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(
                            color = HorizonTheme.colors.neutral_200
                        )
                )
            }
        }
    }
}

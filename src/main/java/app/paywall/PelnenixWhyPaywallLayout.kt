/*
 * Draws the reasons-to-subscribe block as one centered column. One color, picked from the theme or
 * the caller's, is used for every text. Each optional piece appears only when all the values it
 * needs are present.
 */
package app.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.views.LinkHorizonButton

/**
 * The "why subscribe" block of a paywall: an optional [title], the app's [rating] with its
 * [ratingsCount] when both are known, the first [reasonCount] reasons to subscribe in [textColor],
 * and, when [showCta], a link button with [ctaText] that calls [onCtaClick].
 */
@Composable
fun PelnenixWhyPaywallLayout(
    title: String?,
    rating: Float?,
    ratingsCount: Int?,
    isDarkMode: Boolean,
    textColor: Color,
    reasonCount: Int,
    showCta: Boolean,
    ctaText: String?,
    onCtaClick: (() -> Unit)?,
    modifier: Modifier,
) {
    // A fixed order, so reasonCount keeps a prefix: solutions first, then experts, then tools.
    val reasons = listOf(
        stringResource(R.string.src_paywall_why_reason_solutions),
        stringResource(R.string.src_paywall_why_reason_experts),
        stringResource(R.string.src_paywall_why_reason_tools),
    )
    // In dark mode the theme's neutral_000 replaces textColor for every text.
    val color = if (isDarkMode) HorizonTheme.colors.neutral_000 else textColor
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (title != null) {
            Text(text = title, style = HorizonTheme.typography.h6Medium, color = color, textAlign = TextAlign.Center)
        }
        // Both values are required. For example, rating 4.5 with ratingsCount 1200 fills the two
        // arguments of the rating string, while a null count hides the line.
        if (rating != null && ratingsCount != null) {
            Text(
                text = stringResource(R.string.src_paywall_why_rating, rating, ratingsCount),
                style = HorizonTheme.typography.body1,
                color = color,
                textAlign = TextAlign.Center,
            )
        }
        // take keeps at most the three reasons: reasonCount 2 shows the first two, 5 shows all
        // three, 0 shows none, and a negative count throws IllegalArgumentException.
        reasons.take(reasonCount).forEach { reason ->
            Text(text = reason, style = HorizonTheme.typography.body1, color = color, textAlign = TextAlign.Center)
        }
        // With showCta true but ctaText null, no button is drawn. With a null onCtaClick, the
        // button is drawn but a tap does nothing.
        if (showCta && ctaText != null) {
            LinkHorizonButton(text = ctaText, onClick = { onCtaClick?.invoke() }, modifier = Modifier)
        }
    }
}

/*
 * Passes the fragment's activity-scoped view model into the no-match content.
 */
package nomatch

import androidx.compose.runtime.Composable

@Composable
internal fun NoMatchContentWrapper(
    fragment: FafNoMatchFragment,
    showDivider: Boolean
) {
    NoMatchContent(fragment.viewModel, showDivider)
}

/*
 * Reads the selected subject id from the fragment's arguments and renders the sheet with it.
 */
package search.subject.sheet

import androidx.compose.runtime.Composable

@Composable
internal fun SubjectArgsContent(fragment: SubjectBottomSheetFragment) {
    // The fallback 1 applies only when the arguments bundle is null; if the bundle lacks the key,
    // getInt returns 0.
    val selectedId: Int = fragment.arguments?.getInt("subject_args_key") ?: 1

    fragment.sheetContent(selectedId)
}

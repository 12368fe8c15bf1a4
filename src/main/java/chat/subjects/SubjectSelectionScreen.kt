/*
 * Shows the subject picker and filters it as the user types. The query and selection states are
 * held here and handed to the search bar, which writes them; each recomposition recomputes the
 * shown list from subjects, passes it to the rows with onClick, and finds the focused entry's
 * index to scroll to.
 */
package chat.subjects

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.chat.items.CloseButton
import app.chat.items.SubjectListContent
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject

/**
 * The full-screen subject list: a close button and the search bar on top, the subjects below (a
 * group with its members), scrolled to the group or subject [focusedItemId]. While searching, only
 * subjects (and groups' members) whose name holds the query are listed.
 */
@Composable
internal fun SubjectSelectionScreen(
    subjects: List<ChatQuestionSubject>,
    focusedItemId: Int?,
    onClick: (ChatQuestionSubject?) -> Unit,
    onBackclick: () -> Unit,
) {
    // Remembered so the search bar keeps the same requester across recompositions.
    val focusRequester = remember { FocusRequester() }
    val queryState = remember { mutableStateOf("") }
    // Starts true, so the full list shows and the query is ignored until the search bar sets it
    // false.
    val selectedState = remember { mutableStateOf(true) }
    // Trimmed, so a query of only spaces counts as empty.
    val query = queryState.value.trim()
    // For query "alg", group "Math" with members Algebra and Geometry is kept with only Algebra; a
    // subject whose own name matches keeps all its members, and one with no match anywhere is
    // dropped.
    val shown = if (selectedState.value || query.isEmpty()) subjects else subjects.mapNotNull { subject ->
        val members = subject.groupSubjects?.filter { it.name.contains(query, ignoreCase = true) }
        when {
            subject.name.contains(query, ignoreCase = true) -> subject
            !members.isNullOrEmpty() -> subject.copy(groupSubjects = members)
            else -> null
        }
    }
    Column {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            CloseButton(onClick = onBackclick)
            ConstraintLayout(Modifier.weight(1f).height(56.dp)) {
                SubjectSearchBarContent(focusRequester, queryState, selectedState)
            }
        }
        val listState = rememberLazyListState()
        LazyColumn(state = listState) {
            items(shown.size) { index -> SubjectListContent(shown, { onClick(it) }, index) }
        }
        // The index is taken in the filtered list, so filtering can move it; the effect reruns
        // whenever it changes and does nothing at -1, when no shown entry holds the id.
        val focused = shown.indexOfFirst { it.id == focusedItemId || it.groupSubjects?.any { sub -> sub.id == focusedItemId } == true }
        LaunchedEffect(focused) { if (focused != -1) listState.animateScrollToItem(focused) }
    }
}

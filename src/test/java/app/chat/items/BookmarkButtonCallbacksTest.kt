/*
 * Calls the success handler SubjectQueryHandler and the failure handler ErrorCallbackHandler
 * directly, with Compose state holders and a list that records the reported actions. It then
 * checks what each handler reports and which state it leaves.
 */
package app.chat.items

import androidx.compose.runtime.mutableStateOf
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The chat answer's bookmark button (FeedbackViews.BookmarkButton): what its request's success
 * and error callbacks report and which button state they leave.
 */
class BookmarkButtonCallbacksTest {

    /**
     * Every action a handler reports, in order.
     */
    private val reported = mutableListOf<SearchAction>()

    @Test
    fun addingABookmarkStoresTheNewTagFlipsTheButtonAndReportsSuccess() {
        val tag = mutableStateOf("")
        val bookmarked = mutableStateOf(false)
        val processing = mutableStateOf(true)

        // The prior bookmarked flag is false, and the request returns "tag-7", which is stored as
        // the new tag.
        SubjectQueryHandler({ reported += it }, "question-1", false, tag, bookmarked, processing)("tag-7")

        assertEquals("tag-7", tag.value)
        assertTrue(bookmarked.value)
        assertFalse(processing.value)
        // The report carries the question id and the prior bookmarked flag, with a null error on
        // success.
        assertEquals(listOf(BookmarkAction("question-1", false, null)), reported)
    }

    @Test
    fun removingABookmarkClearsTheTagAndReportsNothing() {
        val tag = mutableStateOf("tag-7")
        val bookmarked = mutableStateOf(true)
        val processing = mutableStateOf(true)

        // Here the id passed is the tag itself and the prior state is bookmarked; a null result
        // clears both the tag and the flag.
        SubjectQueryHandler({ reported += it }, "tag-7", true, tag, bookmarked, processing)(null)

        assertEquals("", tag.value)
        assertFalse(bookmarked.value)
        assertFalse(processing.value)
        // Removal reports nothing, unlike adding.
        assertTrue(reported.isEmpty())
    }

    @Test
    fun aFailedRequestReportsTheErrorAndReleasesTheButton() {
        val processing = mutableStateOf(true)

        // The error report repeats the id and the prior flag together with the error, and
        // processing is cleared so the button can be pressed again.
        ErrorCallbackHandler({ reported += it }, "tag-7", true, processing)(ErrorManager.SdkError.InvalidCredentials)

        assertEquals(listOf(BookmarkAction("tag-7", true, ErrorManager.SdkError.InvalidCredentials)), reported)
        assertFalse(processing.value)
    }
}

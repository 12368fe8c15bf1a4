/*
 * Defines the fixed set of suggested chat actions. Each one pairs a button label resource and a
 * user-message resource with an English title and a component string. Most variants are singleton
 * data objects, while the data classes carry per-use ids or text and compare by those fields. Only
 * TrySimilarQuestion fills content, passing its message id; every other variant leaves it null.
 */
package chat.state

import androidx.annotation.StringRes
import com.pelnenix.feature.chat.impl.R

/**
 * Component is not unique per variant: PracticeQuestion and AnotherPractice share one, AskExpert
 * and ConfirmAndSend share another, and the edit and similar variants also repeat theirs. Titles
 * repeat too, so tell variants apart by type rather than by component or title.
 */
sealed class SuggestedAction(
    @StringRes val labelRes: Int,
    @StringRes val actionRes: Int,
    val title: String,
    val content: String? = null,
    val component: String
) {
    data object PracticeQuestion : SuggestedAction(
        labelRes = R.string.cht_practice_btn,
        actionRes = R.string.cht_user_action_let_learn_more,
        title = "let's practice",
        component = "component practice multiple choice question"
    )
    /**
     * Uses the same component as PracticeQuestion; only its label and action text differ.
     */
    data object AnotherPractice : SuggestedAction(
        labelRes = R.string.cht_practice_one_more_btn,
        actionRes = R.string.cht_user_action_let_learn_more_again,
        title = "practice one more",
        component = "component practice multiple choice question"
    )
    data object ViewSolution : SuggestedAction(
        labelRes = R.string.cht_view_solution_btn,
        actionRes = R.string.cht_user_action_solution,
        title = "show my solution",
        component = "component solution"
    )
    data object CreateFlashcards : SuggestedAction(
        labelRes = R.string.cht_study_with_flashcards_btn,
        actionRes = R.string.cht_user_action_flashcards,
        title = "study with flashcards",
        component = "component flashcards generate 3 more flashcards",
    )
    data object StartNewChat : SuggestedAction(
        labelRes = R.string.cht_start_new_chat_action_btn,
        actionRes = R.string.cht_start_new_chat_action,
        title = "start new chat",
        component = "component start new chat",
    )
    data object Example : SuggestedAction(
        labelRes = R.string.cht_example_btn,
        actionRes = R.string.cht_user_action_example,
        title = "give an example",
        component = "component example generate one more"
    )
    /**
     * SixMoreFlashcards and ThreeMoreFlashcards share label, action and title with each other, and
     * their title also matches CreateFlashcards.
     */
    data object SixMoreFlashcards : SuggestedAction(
        labelRes = R.string.cht_generate_flashcards_btn,
        actionRes = R.string.cht_user_action_generate_flashcards,
        title = "study with flashcards",
        component = "component flashcards generate 6 more flashcards"
    )

    data object ThreeMoreFlashcards : SuggestedAction(
        labelRes = R.string.cht_generate_flashcards_btn,
        actionRes = R.string.cht_user_action_generate_flashcards,
        title = "study with flashcards",
        component = "component flashcards generate 6 more flashcards"
    )

    /**
     * messageId is forwarded as content and may be null, in which case content stays null like
     * every other variant.
     */
    data class TrySimilarQuestion(val messageId: String?) : SuggestedAction(
        labelRes = R.string.cht_try_similar_question_mtc,
        actionRes = R.string.cht_user_action_try_similar,
        title = "try a similar question",
        content = messageId,
        component = "component similar"
    )

    data object UpdateApp : SuggestedAction(
        labelRes = R.string.cht_update_app_action_btn,
        actionRes = R.string.cht_update_app_action,
        title = "update app",
        component = "component update app"
    )

    data object AskExpert : SuggestedAction(
        labelRes = R.string.cht_ask_expert,
        actionRes = R.string.cht_user_ask_expert,
        title = "send to an expert",
        component = "component send to an expert"
    )
    /**
     * questionId is held only as a field of this class; it is not passed to the base, so content
     * stays null.
     */
    data class EditQuestion(val questionId: String) : SuggestedAction(
        labelRes = R.string.cht_edit_question_action_btn,
        actionRes = R.string.cht_user_action_edit,
        title = "edit question",
        component = "component edit question"
    )
    /**
     * Reuses AskExpert's component string but has its own label and action text.
     */
    data object ConfirmAndSend : SuggestedAction(
        labelRes = R.string.cht_confirm_send,
        actionRes = R.string.cht_user_action_confirm_send,
        title = "confirm and send",
        component = "component send to an expert"
    )

    /**
     * Shares label, action, title and component with EditQuestion; question and questionUuid exist
     * only on this class and decide equality.
     */
    data class EditMtcQna(val question: String, val questionUuid: String) : SuggestedAction(
        labelRes = R.string.cht_edit_question_action_btn,
        actionRes = R.string.cht_user_action_edit,
        title = "edit question",
        component = "component edit question"
    )

    /**
     * Has the same label, title and component as EditQuestion, differing only in its action
     * resource.
     */
    data object EditQuestionBeforeExpert : SuggestedAction(
        labelRes = R.string.cht_edit_question_action_btn,
        actionRes = R.string.cht_user_action_edit_question,
        title = "edit question",
        component = "component edit question"
    )
    /**
     * Shares the component string with TrySimilarQuestion but carries no message id.
     */
    data object SeeRelatedQuestions : SuggestedAction(
        labelRes = R.string.cht_review_similar_questions,
        actionRes = R.string.cht_user_action_review_similar,
        title = "review similar questions",
        component = "component similar"
    )
    /**
     * Both resource ids are -1, which is not a valid resource id, so there is no label or action
     * text to look up; its data lives in question, subjectId and groupId.
     */
    data class SubjectSelected(val question: String, val subjectId: Int, val groupId: Int) : SuggestedAction(
        labelRes = -1,
        actionRes = -1,
        title = "select subject",
        component = "select subject"
    )
}

package checklist3

import com.pelnenix.feature.achievement.impl.R

/**
 * The items of the onboarding checklist; [priority] orders them and keys their stored rows.
 * [title] and [subtitle] are the item's row, [successTitle] the banner shown when it is completed,
 * [clickAction] the help dialog ("how to ...") that a tap on an item with no direct action opens.
 */
enum class AchievementTier(
    val priority: Int,
    val title: Int,
    val subtitle: Int,
    val successTitle: Int,
    val clickAction: ChecklistAction? = null,
) {
    DOWNLOAD_THE_APP(1, R.string.clt_download_the_app, R.string.clt_access_expert_help_on_the_go,
        R.string.clt_way_to_go_you_re_one_step_closer_to_getting_set_up),
    ALLOW_PUSH_NOTIFICATION(2, R.string.clt_allow_notifications, R.string.clt_get_instant_updates_on_your_questions,
        R.string.clt_done_we_ll_let_you_know_when_your_questions_have_been_answered),
    ASK_QUESTION_VIA_CAMERA(3, R.string.clt_ask_a_question_in_a_snap, R.string.clt_snap_a_pic_of_your_question,
        R.string.clt_way_to_go_wasn_t_that_easy),
    SEND_QUESTION_TO_EXPERT(4, R.string.clt_ask_an_expert, R.string.clt_get_help_from_subject_matter_experts,
        R.string.clt_nice_you_sent_your_first_question_to_an_expert,
        ChecklistAction(R.string.clt_how_to_send_your_question_to_an_expert,
            listOf(R.string.clt_scroll_to_see_the_solution, R.string.clt_once_you_get_a_solution_tap_send_to_an_expert))),
    BOOKMARK_QNA(5, R.string.clt_save_a_solution_for_later, R.string.clt_bookmark,
        R.string.clt_done_you_saved_your_first_solution,
        ChecklistAction(R.string.clt_how_to_bookmark, listOf(R.string.clt_tap_the_bookmark_below_the_solution))),
    RATE_CONTENT(6, R.string.clt_rate_a_solution, R.string.clt_help_us_improve_our_solutions_for_you,
        R.string.clt_thanks_for_rating_your_first_solution,
        ChecklistAction(R.string.clt_how_to_rate_an_answer, listOf(R.string.clt_tap_the_thumbs_up_or_thumbs_down_icon))),
    SHARE_QNA_WITH_FRIEND(7, R.string.clt_share_a_solution, R.string.clt_send_any_solution_to_a_study_buddy,
        R.string.clt_nice_studying_is_easier_when_you_do_it_with_classmates,
        ChecklistAction(R.string.clt_how_to_share_a_solution, listOf(R.string.clt_tap_the_share_icon))),
}

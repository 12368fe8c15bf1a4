/*
 * Holds fixed tutorial step lists that onboarding flows can display. Each step is a
 * TutorialContentItem that pairs a string key with string resource ids for its title, description
 * and button text. The lists are read-only and built once when the object is first accessed.
 */
package com.pelnenix.home.fragments.home.onboarding

import com.pelnenix.qna.R

import content.TutorialContentItem

object OnboardingWalkthroughConstants {

    /**
     * A single-step list, so its only button is also the last one.
     */
    val mtcNonSubscriberWelcome =
        listOf(
            TutorialContentItem(
                key = "mtcNonSubscriberWelcome1",
                descText = R.string.mtc_non_subscriber_balloon_desc1,
                buttonText = R.string.mtc_non_subscriber_balloon_button1,
                titleText = R.string.mtc_non_subscriber_balloon_title1,
            )
        )

    /**
     * A single-step list shown after the first question, with its own key and its own title
     * resource.
     */
    val mtcFirstQuestionAsked =
        listOf(
            TutorialContentItem(
                key = "mtcFirstQuestionAsked1",
                descText = R.string.mtc_first_question_asked_desc1,
                buttonText = R.string.mtc_first_question_asked_button1,
                titleText = R.string.mtc_first_question_asked_balloon_title1,
            )
        )

    /**
     * Two steps that reuse the first two keys and text resources of existingMemberTutorialContent.
     * The first step uses the button2 text, and the second ends the flow with the button1_done
     * text.
     */
    val existingNonSubscriberTutorialContent =
        listOf(
            TutorialContentItem(
                key = "existingMemberTutorialContent1",
                descText = R.string.wth_home_page_existing_user_tutorial_balloon_desc1,
                buttonText = R.string.wth_home_page_existing_user_tutorial_balloon_button2,
                titleText = R.string.wth_home_page_existing_user_tutorial_balloon_title1
            ),
            TutorialContentItem(
                key = "existingMemberTutorialContent2",
                descText = R.string.wth_home_page_existing_user_tutorial_balloon_desc2,
                buttonText = R.string.wth_home_page_existing_user_tutorial_balloon_button1_done,
                titleText = R.string.wth_home_page_existing_user_tutorial_balloon_title2
            )
        )

    /**
     * Three steps keyed in order 1 to 3, each step using the title, description and button
     * resources with the matching number.
     */
    val existingMemberTutorialContent =
        listOf(
            TutorialContentItem(
                key = "existingMemberTutorialContent1",
                descText = R.string.wth_home_page_existing_user_tutorial_balloon_desc1,
                buttonText = R.string.wth_home_page_existing_user_tutorial_balloon_button1,
                titleText = R.string.wth_home_page_existing_user_tutorial_balloon_title1,
            ),
            TutorialContentItem(
                key = "existingMemberTutorialContent2",
                descText = R.string.wth_home_page_existing_user_tutorial_balloon_desc2,
                buttonText = R.string.wth_home_page_existing_user_tutorial_balloon_button2,
                titleText = R.string.wth_home_page_existing_user_tutorial_balloon_title2,
            ),
            TutorialContentItem(
                key = "existingMemberTutorialContent3",
                descText = R.string.wth_home_page_existing_user_tutorial_balloon_desc3,
                buttonText = R.string.wth_home_page_existing_user_tutorial_balloon_button3,
                titleText = R.string.wth_home_page_existing_user_tutorial_balloon_title3,
            ),
        )
}

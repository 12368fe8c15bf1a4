/*
 * Decides whether the rate-app prompt may fire. The posted-questions counter must reach the
 * configured limit, which defaults to 4. Only then is the answered-questions counter checked
 * against a fixed 3. For example, 5 posted and 2 answered gives false.
 */
package app.rateapp

import logging.Logger2

class PostedQuestionsCondition(private val manager: StudyRateAppManager) : (Counters) -> Boolean {

    override fun invoke(counters: Counters): Boolean {
        val counter = counters["posted_questions_counter"] ?: 0
        val limit = manager.rateAppConfig.questionPostedTriggerLimit ?: 4
        val isMeetPostedQuestionsCondition = counter >= limit
        Logger2.debug("isMeetPostedQuestionsCondition: count: [$counter], meet condition: [$limit]")
        return if (isMeetPostedQuestionsCondition) {
            // This shadows the outer counter, so the log below reports the answered count and not
            // the posted count.
            val counter = counters["users_answered_questions_counter"] ?: 0
            val isMeetUsersAnsweredQuestionsCondition = counter >= 3
            Logger2.debug("isMeetUsersAnsweredQuestionsCondition: count: [$counter], meet condition: [3]")
            isMeetUsersAnsweredQuestionsCondition
        } else {
            false
        }
    }
}

/*
 * Defines a closed set of analytics events for course screens: the dashboard, the Hh flow and exam
 * prep. Each subclass passes a fixed dotted event name to the base constructor and carries its own
 * properties as the event's parameters. Because the hierarchy is sealed, a when that covers every
 * subclass needs no else branch, and adding a subclass forces such when expressions to gain a
 * branch.
 */
package com.pelnenix.mycourses.common.analytics

import androidx.annotation.Keep
import cq.a_2
import models.AnswerSelectionMode

/**
 * Keep stops code shrinking from removing or renaming the class. The name is stored in a transient
 * JVM field, so serializers that skip transient fields leave it out of the payload.
 */
@Keep
sealed class CourseAnalyticsEvent(@Transient val name: String) {
    /**
     * Parameterless events are plain classes rather than data classes, so equals compares identity
     * and two instances are never equal.
     */
    @Keep
    class DashboardTapExamPrepEvent : CourseAnalyticsEvent("my_courses.dashboard.tap.exam_prep")

    @Keep
    class ExamPrepDeckTapCreateEvent : CourseAnalyticsEvent("my_courses.exam_prep.deck.tap.create")

    @Keep
    class DashboardTapHhEvent : CourseAnalyticsEvent("my_courses.dashboard.tap.hh")

    @Keep
    class HhErrorTryAgainEvent : CourseAnalyticsEvent("my_courses.hh.study_next.error.try_again")

    @Keep
    class HhTapPostQuestionEvent : CourseAnalyticsEvent("my_courses.hh.tap.post_question")

    @Keep
    class ExamPrepErrorTryAgainEvent : CourseAnalyticsEvent("my_courses.exam_prep.error.try_again")

    /**
     * with_camera is nullable, so null is a third state kept apart from false.
     */
    @Keep
    data class DashboardTapSearchEvent(
        val with_camera: Boolean?,
    ) : CourseAnalyticsEvent("my_courses.dashboard.tap.search")

    @Keep
    data class DashboardViewEvent(
        val source: String,
        val ccv_name: String,
        val ccv_id: String
    ) : CourseAnalyticsEvent("my_courses.dashboard.view")

    @Keep
    data class HhTapSearchEvent(
        val with_camera: Boolean?,
    ) : CourseAnalyticsEvent("my_courses.hh.tap.search")

    @Keep
    data class HhFetchErrorEvent(
        val error_code: Int,
        val error_description: String?,
    ) : CourseAnalyticsEvent("my_courses.hh.fetch.error")

    /**
     * This and HomeworkHelpView are the only events whose names lack the my_courses prefix.
     */
    @Keep
    data class ExamPrepView(
        val prepContent: Boolean,
        val courseID : String,
        val courseName: String
    ) : CourseAnalyticsEvent("examPrep.screen.view")

    @Keep
    data class HomeworkHelpView(
        val courseID : String,
        val courseName: String,
        val recsAvailable: Boolean
    ) : CourseAnalyticsEvent("courseHomeworkHelp.screen.view")

    @Keep
    data class HhFetchStartEvent(
        val ccv_name: String,
        val ccv_id: String
    ) : CourseAnalyticsEvent("my_courses.hh.fetch.start")

    /**
     * Both sizes are nullable, so a missing count stays distinct from zero; the other Int? counts
     * follow the same rule.
     */
    @Keep
    data class HhFetchSuccessEvent(
        val problems_size: Int?,
        val questions_size: Int?
    ) : CourseAnalyticsEvent("my_courses.hh.fetch.success")

    @Keep
    data class HhStudyNextErrorEvent(
        val error_type: String,
        val error_message: String
    ) : CourseAnalyticsEvent("my_courses.hh.study_next.error")

    @Keep
    data class HhStudyNextViewEvent(
        val size: Int
    ) : CourseAnalyticsEvent("my_courses.hh.study_next.view")

    /**
     * item is transient, so only type and id would be serialized. As a constructor property,
     * though, item still takes part in equals, hashCode and copy.
     */
    @Keep
    data class HhTapCardEvent(
        val type: String,
        val id: String,
        @Transient val item: a_2
    ) : CourseAnalyticsEvent("my_courses.hh.tap.card")

    @Keep
    data class ExamPrepDeckTapEvent(
        val id: String,
        val deckNumOfCards: Int?,
        val deckIsExpert: Boolean?,
        val deckNumOfImages: Int?,
    ) : CourseAnalyticsEvent("my_courses.exam_prep.deck.tap")

    @Keep
    data class ExamPrepDeckViewEvent(
        val size: Int?
    ) : CourseAnalyticsEvent("my_courses.exam_prep.deck.view")

    @Keep
    data class ExamPrepErrorEvent(
        val error_type: String,
        val error_message: String
    ) : CourseAnalyticsEvent("my_courses.exam_prep.error")

    @Keep
    data class ExamPrepFetchErrorEvent(
        val error_code: Int,
        val error_description: String?
    ) : CourseAnalyticsEvent("my_courses.exam_prep.fetch.error")

    @Keep
    data class ExamPrepFetchStartEvent(
        val ccv_name: String,
        val ccv_id: String
    ) : CourseAnalyticsEvent("my_courses.exam_prep.fetch.start")

    @Keep
    data class ExamPrepFetchSuccessEvent(
        val decks_size: Int?
    ) : CourseAnalyticsEvent("my_courses.exam_prep.fetch.success")

    @Keep
    data class ExamPrepTapSearchEvent(
        val with_camera: Boolean?,
    ) : CourseAnalyticsEvent("my_courses.exam_prep.tap.search")

    /**
     * studyGuideType is an AnswerSelectionMode rather than a primitive or string. It is not
     * transient, so any serializer must handle that type.
     */
    @Keep
    data class ExamPrepCappTapEvent(
        val id: String,
        val numQuestions: Int?,
        val numTopics: Int?,
        val studyGuideType: AnswerSelectionMode,
    ) : CourseAnalyticsEvent("my_courses.exam_prep.capp.tap")

    @Keep
    data class ExamPrepCappViewEvent(
        val size: Int?,
    ) : CourseAnalyticsEvent("my_courses.exam_prep.capp.view")
}

/*
 * Builds the Dagger graph for the Q&A feature by combining the outside services from a
 * QnaDependencies instance with the listed modules. The graph creates objects and fills the fields
 * of the listed fragments. The component also implements QnaAPI, so one instance serves both as
 * the injector and as the feature's public API. Each call to initAndGet builds a new, separate
 * graph. A fragment must call its matching inject overload before it reads any injected field.
 */
package com.pelnenix.qna.di

import com.pelnenix.qna.QnaAPI
import com.pelnenix.qna.analytics.di.QnaAnalyticsBindModule
import com.pelnenix.qna.analytics.di.QnaAnalyticsModule
import com.pelnenix.qna.config.QnaConfigModule
import com.pelnenix.qna.navigation.di.QnaNavigationModule
import com.pelnenix.qna.network.di.QnaNetworkModule
import com.pelnenix.qna.screens.base.ui.QnaBaseFragment
import com.pelnenix.qna.screens.comments.di.QnaCommentsModule
import com.pelnenix.qna.screens.comments.ui.QnaCommentsFragment
import com.pelnenix.qna.screens.contentfeedback.di.ContentFeedbackModule
import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackFragment
import com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaFragment
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityFragment
import com.pelnenix.qna.screens.questionandanswers.di.QuestionAndAnswersModule
import com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersFragment
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyFragment

import dagger.Component

@Component(
    dependencies = [QnaDependencies::class],
    modules = [
        QnaModule::class,
        QnaConfigModule::class,
        QnaNetworkModule::class,
        QnaNavigationModule::class,
        QnaCommentsModule::class,
        ContentFeedbackModule::class,
        QuestionAndAnswersModule::class,
        QnaAnalyticsBindModule::class,
        QnaAnalyticsModule::class
    ]
)
interface QnaComponent : QnaAPI {
    companion object {
        /**
         * Dagger's generated builder throws if a component dependency is never set, so the builder
         * always receives the non-null parameter before build().
         */
        fun initAndGet(dependencies: QnaDependencies): QnaComponent {
            return DaggerQnaComponent.builder()
                .qnaDependencies(dependencies)
                .build()
        }
    }

    /**
     * Dagger chooses what to fill from the parameter's declared type. A subclass passed to this
     * overload gets only the fields declared in QnaBaseFragment, so its own fields need its more
     * specific overload below.
     */
    fun inject(fragment: QnaBaseFragment)
    fun inject(qnaCommentsFragment: QnaCommentsFragment)
    fun inject(contentFeedbackFragment: ContentFeedbackFragment)
    fun inject(fullScreenQnaFragment: FullScreenQnaFragment)
    fun inject(academicIntegrityFragment: AcademicIntegrityFragment)
    fun inject(questionAndAnswersFragment: QuestionAndAnswersFragment)
    fun inject(ecAnswersFragment: EcAnswersFragment)
    fun inject(answerHTMLOnlyFragment: AnswerHTMLOnlyFragment)
}

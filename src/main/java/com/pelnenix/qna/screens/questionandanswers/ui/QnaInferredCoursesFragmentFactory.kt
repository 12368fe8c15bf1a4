/*
 * Builds the question page's inferred-courses fragment through InferredCoursesAPI. It passes a
 * fixed analytics name and the caller's item count in InferredCoursesFragmentArgs.
 */
package com.pelnenix.qna.screens.questionandanswers.ui

import androidx.fragment.app.Fragment
import com.pelnenix.inferredcourses.InferredCoursesFragmentArgs
import dagger.Lazy
import inferredcourses.InferredCoursesAPI
import inferredcourses.InferredCoursesFeatureFactory
import javax.inject.Inject

private const val INFERRED_COURSES_QNA_ANALYTICS_NAME = "question page"

class QnaInferredCoursesFragmentFactory @Inject constructor(
    private val inferredCoursesAPI: Lazy<InferredCoursesAPI>
) {
    /**
     * Dagger's Lazy.get() creates the API on its first call and returns that same instance
     * afterwards, so creation waits until a fragment is first requested.
     */
    private fun getInferredCoursesFeatureFactory(): InferredCoursesFeatureFactory =
        inferredCoursesAPI.get().featureFactory()

    fun createInferredCoursesFragment(numOfInferredCourseItems: Int): Fragment {
        return getInferredCoursesFeatureFactory().createFragment(
            InferredCoursesFragmentArgs(
                INFERRED_COURSES_QNA_ANALYTICS_NAME,
                numOfInferredCourseItems
            )
        )
    }
}

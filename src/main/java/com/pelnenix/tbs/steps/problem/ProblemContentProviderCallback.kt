/*
 * Reports the outcome of providing problem content: the data, or an error message.
 */
package com.pelnenix.tbs.steps.problem

interface ProblemContentProviderCallback {
    fun onFinished(problemData: String)

    fun onError(exceptionMessage: String)
}

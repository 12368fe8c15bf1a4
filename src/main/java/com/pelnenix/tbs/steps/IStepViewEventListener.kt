/*
 * Callbacks for taps on a step body, by position, or the problem.
 */
package com.pelnenix.tbs.steps

interface IStepViewEventListener {

    fun onStepViewBodyClicked(position: Int)

    fun onProblemClicked()
}

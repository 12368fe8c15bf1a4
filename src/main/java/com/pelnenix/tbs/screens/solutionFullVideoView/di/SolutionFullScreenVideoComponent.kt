/*
 * Dagger subcomponent, scoped per activity, that injects SolutionFullScreenVideoActivity with the
 * view and presenter bindings from VideoModule.
 */
package com.pelnenix.tbs.screens.solutionFullVideoView.di

import com.pelnenix.app.di.ActivityScope
import com.pelnenix.tbs.screens.solutionFullVideoView.SolutionFullScreenVideoActivity
import dagger.Subcomponent

@Subcomponent(modules = [VideoModule::class])
@ActivityScope
interface SolutionFullScreenVideoComponent {
    fun inject(solutionFullScreenVideoActivity: SolutionFullScreenVideoActivity)
}

/*
 * Dagger subcomponent tied to HomeActivity's lifetime. It injects the activity using
 * HomeActivityModule bindings and is created through its Builder.
 */
package com.pelnenix.home.di

import com.pelnenix.app.di.ActivityScope
import com.pelnenix.home.HomeActivity
import dagger.Subcomponent

@Subcomponent(modules = [HomeActivityModule::class])
@ActivityScope
interface HomeActivityComponent {

    fun inject(activity: HomeActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): HomeActivityComponent
    }
}

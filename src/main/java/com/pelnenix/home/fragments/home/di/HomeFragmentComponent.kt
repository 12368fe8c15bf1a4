/*
 * Dagger subcomponent that injects HomeFragment from HomeFragmentModule; its builder takes no
 * arguments, so other bindings come from the parent.
 */
package com.pelnenix.home.fragments.home.di

import com.pelnenix.di.ActivityScope
import com.pelnenix.home.fragments.home.HomeFragment
import dagger.Subcomponent

@ActivityScope
@Subcomponent(
    modules = [HomeFragmentModule::class]
)
interface HomeFragmentComponent {

    fun inject(homeFragment: HomeFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): HomeFragmentComponent
    }
}

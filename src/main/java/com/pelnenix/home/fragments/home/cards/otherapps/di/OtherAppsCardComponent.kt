/*
 * A Dagger subcomponent, scoped to the activity, that injects OtherAppsCardFragment using
 * OtherAppsCardModule's bindings; its builder needs nothing besides build.
 */
package com.pelnenix.home.fragments.home.cards.otherapps.di

import com.pelnenix.app.di.ActivityScope
import com.pelnenix.home.fragments.home.cards.otherapps.OtherAppsCardFragment
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [OtherAppsCardModule::class])
interface OtherAppsCardComponent {

    fun inject(fragment: OtherAppsCardFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): OtherAppsCardComponent
    }
}

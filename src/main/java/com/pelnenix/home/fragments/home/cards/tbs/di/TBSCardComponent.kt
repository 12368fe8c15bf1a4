/*
 * Activity-scoped Dagger subcomponent that injects TBSCardFragment using bindings from
 * TBSCardModule; callers obtain it through its Builder.
 */
package com.pelnenix.home.fragments.home.cards.tbs.di

import com.pelnenix.app.di.ActivityScope
import com.pelnenix.home.fragments.home.cards.tbs.TBSCardFragment
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [TBSCardModule::class])
interface TBSCardComponent {

    fun inject(fragment: TBSCardFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build() : TBSCardComponent
    }
}

/*
 * Dagger subcomponent, built with no arguments, that applies the MyBookmarksCardModule bindings
 * under ActivityScope and injects them into MyBookmarksCardFragment.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks.di

import com.pelnenix.app.di.ActivityScope
import com.pelnenix.home.fragments.home.cards.mybookmarks.MyBookmarksCardFragment
import dagger.Subcomponent

@Subcomponent(modules = [MyBookmarksCardModule::class])
@ActivityScope
interface MyBookmarksCardComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): MyBookmarksCardComponent
    }

    fun inject(fragment: MyBookmarksCardFragment)
}

/*
 * Activity-scoped Dagger subcomponent built from MyCoursesCardModule that injects
 * MyCoursesCardFragment. Its builder takes no inputs before build().
 */
package com.pelnenix.home.fragments.home.cards.mycourses.di

import com.pelnenix.di.ActivityScope
import com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardFragment
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [MyCoursesCardModule::class])
interface MyCoursesCardComponent {
    fun inject(fragment: MyCoursesCardFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): MyCoursesCardComponent
    }
}

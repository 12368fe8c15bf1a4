/*
 * Activity-scoped Dagger subcomponent that takes its bindings from MyQuestionsCardModule and
 * injects them into MyQuestionsCardFragment. Callers create it through the nested Builder.
 */
package com.pelnenix.home.fragments.home.cards.myquestions.di

import com.pelnenix.app.di.ActivityScope
import com.pelnenix.home.fragments.home.cards.myquestions.MyQuestionsCardFragment
import dagger.Subcomponent

@Subcomponent(modules = [MyQuestionsCardModule::class])
@ActivityScope
interface MyQuestionsCardComponent {

    fun inject(fragment: MyQuestionsCardFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): MyQuestionsCardComponent
    }
}

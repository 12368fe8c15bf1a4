/*
 * Dagger subcomponent, in activity scope, that injects EditQuestionActivity using the bindings
 * from EditQuestionModule.
 */
package com.pelnenix.qna.wizard.editquestion.di

import com.pelnenix.app.di.ActivityScope
import com.pelnenix.qna.wizard.editquestion.EditQuestionActivity

import dagger.Subcomponent

@Subcomponent(modules = [EditQuestionModule::class])
@ActivityScope
interface EditQuestionComponent {

    fun inject(editQuestionActivity: EditQuestionActivity)
}

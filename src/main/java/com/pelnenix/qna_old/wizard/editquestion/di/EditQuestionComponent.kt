package com.pelnenix.qna_old.wizard.editquestion.di

import com.pelnenix.app.di.ActivityScope
import com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity
import dagger.Subcomponent

/**
 * Scoped bindings live as long as this component; each build must be given an EditQuestionModule,
 * since it carries the view.
 */
@ActivityScope
@Subcomponent(modules = [EditQuestionModule::class])
interface EditQuestionComponent {

    /**
     * Injects the dependencies of this component into the given activity.
     * @param activity the activity to inject.
     */
    fun inject(activity: EditQuestionActivity)
}

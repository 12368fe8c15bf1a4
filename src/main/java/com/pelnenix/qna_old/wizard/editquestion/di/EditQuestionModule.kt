/*
 * Gives the edit-question Dagger subcomponent the view passed to its constructor, and binds the
 * contract's Presenter to the injected EditQuestionPresenter.
 */
package com.pelnenix.qna_old.wizard.editquestion.di

import com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionContract
import com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionPresenter
import dagger.Module
import dagger.Provides

@Module
class EditQuestionModule(var view: EditQuestionContract.View) {

    @Provides
    fun provideView(): EditQuestionContract.View = view

    @Provides
    fun providePresenter(presenter: EditQuestionPresenter): EditQuestionContract.Presenter = presenter
}

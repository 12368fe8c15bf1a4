/*
 * Dagger module that provides the view it was built with and binds the contract's Presenter to the
 * injectable EditQuestionPresenter.
 */
package com.pelnenix.qna.wizard.editquestion.di

import com.pelnenix.qna.wizard.editquestion.mvp.EditQuestionContract
import com.pelnenix.qna.wizard.editquestion.mvp.EditQuestionPresenter

import dagger.Module
import dagger.Provides

@Module
class EditQuestionModule(var view: EditQuestionContract.View) {

    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: EditQuestionPresenter): EditQuestionContract.Presenter = presenter
}

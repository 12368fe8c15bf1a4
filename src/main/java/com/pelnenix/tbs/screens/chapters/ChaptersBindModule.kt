/*
 * Binds the ChaptersPresenter implementation to the ChaptersContract.Presenter interface for
 * Dagger injection.
 */
package com.pelnenix.tbs.screens.chapters

import dagger.Binds
import dagger.Module

@Module
abstract class ChaptersBindModule {

    @Binds
    abstract fun bindChaptersPresenter(impl: ChaptersPresenter): ChaptersContract.Presenter
}

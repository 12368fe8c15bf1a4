/*
 * Supplies ChaptersContract.View by reading back the view stored in ChaptersModule, so every get
 * returns the object passed to the module's constructor.
 */
package com.pelnenix.tbs.screens.chapters;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChaptersModule_ProvideViewFactory implements Provider {

    private final ChaptersModule module;

    public ChaptersModule_ProvideViewFactory(ChaptersModule module) {
        this.module = module;
    }

    public static ChaptersModule_ProvideViewFactory create(ChaptersModule module) {
        return new ChaptersModule_ProvideViewFactory(module);
    }

    public static ChaptersContract.View provideView(ChaptersModule module) {
        // A null view is rejected here with NullPointerException at provision time.
        return Preconditions.checkNotNull(module.provideView());
    }

    @Override
    public ChaptersContract.View get() {
        return provideView(module);
    }
}

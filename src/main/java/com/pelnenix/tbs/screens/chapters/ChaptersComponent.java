/*
 * Dagger subcomponent in activity scope that fills ChaptersActivity's injected fields from
 * ChaptersModule.
 */
package com.pelnenix.tbs.screens.chapters;

import com.pelnenix.app.di.ActivityScope;

import dagger.Subcomponent;

@Subcomponent(modules = ChaptersModule.class)
@ActivityScope
public interface ChaptersComponent {

    void inject(ChaptersActivity activity);
}

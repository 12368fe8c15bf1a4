/*
 * Dagger subcomponent in activity scope that injects SolutionsActivity using SolutionsModule's
 * bindings.
 */
package com.pelnenix.tbs.screens.solutions.di;

import com.pelnenix.app.di.ActivityScope;
import com.pelnenix.tbs.screens.solutions.SolutionsActivity;

import dagger.Subcomponent;

@Subcomponent(modules = SolutionsModule.class)
@ActivityScope
public interface SolutionsComponent {

    void inject(SolutionsActivity activity);
}

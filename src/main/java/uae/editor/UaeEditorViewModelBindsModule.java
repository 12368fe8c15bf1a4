/*
 * Dagger module that exposes UaeEditorViewModel as a plain ViewModel.
 */
package uae.editor;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.search.impl.uae.UaeEditorViewModel;

import dagger.Binds;

@dagger.Module
public abstract class UaeEditorViewModelBindsModule {
    private UaeEditorViewModelBindsModule() {}

    /**
     * Dagger returns the argument as the ViewModel supertype; the method needs no body.
     */
    @Binds
    public abstract ViewModel bindUaeEditorViewModel(UaeEditorViewModel uaeEditorViewModel);
}

package alsalor;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.FAFAlsaLorViewModel;

import dagger.Binds;

/**
 * Exposes FAFAlsaLorViewModel under the ViewModel type for keyed lookup.
 */
@dagger.Module
public abstract class AlsaLorViewModelModule {
    private AlsaLorViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(FAFAlsaLorViewModel viewModel);
}

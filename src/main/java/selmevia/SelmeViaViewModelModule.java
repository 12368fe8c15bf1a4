package selmevia;

import androidx.lifecycle.ViewModel;

import com.pelnenix.questions_left.ui.SelmeViaViewModel;

import dagger.Binds;

/**
 * Exposes SelmeViaViewModel under the ViewModel type for keyed lookup.
 */
@dagger.Module
public abstract class SelmeViaViewModelModule {
    private SelmeViaViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(SelmeViaViewModel viewModel);
}

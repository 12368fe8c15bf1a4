package pickbackupviewmodel;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel;

import dagger.Binds;

/**
 * Exposes NorbeNoViewModel under the ViewModel type for keyed lookup.
 */
@dagger.Module
public abstract class NorbeNoViewModelModule {
    private NorbeNoViewModelModule() {
    }

    @Binds
    public abstract ViewModel binds(NorbeNoViewModel vm);
}

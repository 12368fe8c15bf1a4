/*
 * Dagger module binding MfaCellViewModel to ViewModel, so requests for the base type receive it.
 */
package app.mfa;

import androidx.lifecycle.ViewModel;

import com.pelnenix.auth.impl.mfa.MfaCellViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MfaCellViewModelModule {
    private MfaCellViewModelModule() {
    }

    @Binds
    public abstract ViewModel value(MfaCellViewModel viewModel);

}

/*
 * Dagger module binding MfaDialogFragmentViewModel to ViewModel, so a request for the base type
 * returns that instance.
 */
package app.mfa;

import androidx.lifecycle.ViewModel;

import com.pelnenix.auth.impl.mfa.MfaDialogFragmentViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MfaDialogFragmentViewModelModule {
    private MfaDialogFragmentViewModelModule() {
    }

    @Binds
    public abstract ViewModel value(MfaDialogFragmentViewModel viewModel);

}

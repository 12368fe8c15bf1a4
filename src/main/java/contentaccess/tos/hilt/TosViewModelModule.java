/*
 * Dagger module binding TOSViewModel to ViewModel, so requests for the base type receive that
 * instance.
 */
package contentaccess.tos.hilt;

import androidx.lifecycle.ViewModel;

import com.pelnenix.contentaccess.impl.tos.TOSViewModel;

import dagger.Binds;

@dagger.Module
public abstract class TosViewModelModule {
    private TosViewModelModule() {
    }

    @Binds
    public abstract ViewModel value(TOSViewModel viewModel);

}

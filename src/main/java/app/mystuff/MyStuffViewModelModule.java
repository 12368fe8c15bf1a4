/*
 * Binds MyStuffViewModel to the ViewModel type, so Dagger returns it for this module's ViewModel
 * binding.
 */
package app.mystuff;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MyStuffViewModelModule {
    private MyStuffViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(MyStuffViewModel myStuffViewModel);
}

package myfolder;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderViewModel;

import dagger.Binds;

/**
 * Exposes MyFolderViewModel under the ViewModel type for keyed lookup.
 */
@dagger.Module
public abstract class MyFolderViewModelModule {
    private MyFolderViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(MyFolderViewModel myFolderViewModel);
}

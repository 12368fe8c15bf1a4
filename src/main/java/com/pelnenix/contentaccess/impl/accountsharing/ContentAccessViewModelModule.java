/*
 * Dagger module that binds ContentAccessViewModel to the ViewModel type. It cannot be
 * instantiated.
 */
package com.pelnenix.contentaccess.impl.accountsharing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContentAccessViewModelModule {
  private ContentAccessViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(ContentAccessViewModel viewModel);
}

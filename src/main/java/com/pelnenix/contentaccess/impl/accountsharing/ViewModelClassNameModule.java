/*
 * Dagger module that provides ContentAccessViewModel's fully qualified class name as an
 * unqualified String binding, through a static method.
 */
package com.pelnenix.contentaccess.impl.accountsharing;

import dagger.Module;
import dagger.Provides;

@Module
public final class ViewModelClassNameModule {
  private ViewModelClassNameModule() {
  }

  @Provides
  public static String provideViewModelClassName() {
    return "com.pelnenix.contentaccess.impl.accountsharing.ContentAccessViewModel";
  }
}

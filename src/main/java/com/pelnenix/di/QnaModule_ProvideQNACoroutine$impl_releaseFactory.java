package com.pelnenix.di;

import javax.inject.Provider;

import wx.e0_2;

/**
 * Supplies QNACoroutine from QnaModule and an e0_2 value taken from its provider on every call.
 * QNACoroutine is used without an import, so it belongs to com.pelnenix.di.
 */
public final class QnaModule_ProvideQNACoroutine$impl_releaseFactory implements Provider {
  private final QnaModule module;

  private final Provider<e0_2> coroutineScopeProvider;

  public QnaModule_ProvideQNACoroutine$impl_releaseFactory(QnaModule module,
      Provider<e0_2> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public QNACoroutine get() {
    return provideQNACoroutine$impl_release(module, coroutineScopeProvider.get());
  }

  public static QnaModule_ProvideQNACoroutine$impl_releaseFactory create(QnaModule module,
      Provider<e0_2> coroutineScopeProvider) {
    return new QnaModule_ProvideQNACoroutine$impl_releaseFactory(module, coroutineScopeProvider);
  }

  public static QNACoroutine provideQNACoroutine$impl_release(QnaModule instance,
      e0_2 coroutineScope) {
    QNACoroutine coroutine = instance.provideQNACoroutine$impl_release(coroutineScope);
    dagger.internal.Preconditions.checkNotNullFromProvides(coroutine);
    return coroutine;
  }
}

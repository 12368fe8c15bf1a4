package com.pelnenix.di;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies QNACoroutine from QnaModule and an CoroutineScope value taken from its provider on every call.
 * QNACoroutine is used without an import, so it belongs to com.pelnenix.di.
 */
public final class QnaModule_ProvideQNACoroutine$impl_releaseFactory implements Provider {
  private final QnaModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public QnaModule_ProvideQNACoroutine$impl_releaseFactory(QnaModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public QNACoroutine get() {
    return provideQNACoroutine$impl_release(module, coroutineScopeProvider.get());
  }

  public static QnaModule_ProvideQNACoroutine$impl_releaseFactory create(QnaModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new QnaModule_ProvideQNACoroutine$impl_releaseFactory(module, coroutineScopeProvider);
  }

  public static QNACoroutine provideQNACoroutine$impl_release(QnaModule instance,
      CoroutineScope coroutineScope) {
    QNACoroutine coroutine = instance.provideQNACoroutine$impl_release(coroutineScope);
    dagger.internal.Preconditions.checkNotNullFromProvides(coroutine);
    return coroutine;
  }
}

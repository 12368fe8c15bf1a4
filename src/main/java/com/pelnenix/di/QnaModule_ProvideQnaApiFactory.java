/*
 * Assembles a QnaAPI from six collaborators: a feature factory, three repositories, a card factory
 * and a DeepLinkHandler. All six are passed to QnaModule.provideQnaApi. The constructor or
 * create() stores their providers. get() then resolves all six in field order and calls the static
 * provideQnaApi, which rejects a null result with NullPointerException. No instance is kept, so
 * each get() resolves every provider again and builds through the module again.
 */
package com.pelnenix.di;

import com.pelnenix.qna.api.MyQuestionsRepository;
import com.pelnenix.qna.api.PaqSubjectsRepository;
import com.pelnenix.qna.api.QnaAPI;
import com.pelnenix.qna.api.QnaCardFactory;
import com.pelnenix.qna.api.QnaFeatureFactory;
import com.pelnenix.qna.api.SelmeViaRepository;

import javax.inject.Provider;

import app.navigation4.DeepLinkHandler;

public final class QnaModule_ProvideQnaApiFactory implements Provider {
  private final QnaModule module;

  private final Provider<QnaFeatureFactory> qnaFeatureFactoryProvider;

  private final Provider<PaqSubjectsRepository> paqSubjectsRepoProvider;

  private final Provider<MyQuestionsRepository> myQuestionsRepoProvider;

  private final Provider<SelmeViaRepository> selmeViaRepoProvider;

  private final Provider<QnaCardFactory> qnaCardFactoryProvider;

  /**
   * Despite its name, this provider yields a DeepLinkHandler, and that value is the last argument
   * to the module.
   */
  private final Provider<DeepLinkHandler> routeHandlerProvider;

  /**
   * Only stores references. Nothing is resolved or null-checked until get() runs, so a null
   * provider fails at that point with NullPointerException.
   */
  public QnaModule_ProvideQnaApiFactory(QnaModule module,
      Provider<QnaFeatureFactory> qnaFeatureFactoryProvider,
      Provider<PaqSubjectsRepository> paqSubjectsRepoProvider,
      Provider<MyQuestionsRepository> myQuestionsRepoProvider,
      Provider<SelmeViaRepository> selmeViaRepoProvider,
      Provider<QnaCardFactory> qnaCardFactoryProvider,
      Provider<DeepLinkHandler> routeHandlerProvider) {
    this.module = module;
    this.qnaFeatureFactoryProvider = qnaFeatureFactoryProvider;
    this.paqSubjectsRepoProvider = paqSubjectsRepoProvider;
    this.myQuestionsRepoProvider = myQuestionsRepoProvider;
    this.selmeViaRepoProvider = selmeViaRepoProvider;
    this.qnaCardFactoryProvider = qnaCardFactoryProvider;
    this.routeHandlerProvider = routeHandlerProvider;
  }

  @Override
  public QnaAPI get() {
    // Java evaluates the arguments left to right, so the six providers are called in this order;
    // if one throws, the ones after it are not called and the module is not reached.
    return provideQnaApi(module, qnaFeatureFactoryProvider.get(), paqSubjectsRepoProvider.get(), myQuestionsRepoProvider.get(), selmeViaRepoProvider.get(), qnaCardFactoryProvider.get(), routeHandlerProvider.get());
  }

  public static QnaModule_ProvideQnaApiFactory create(QnaModule module,
      Provider<QnaFeatureFactory> qnaFeatureFactoryProvider,
      Provider<PaqSubjectsRepository> paqSubjectsRepoProvider,
      Provider<MyQuestionsRepository> myQuestionsRepoProvider,
      Provider<SelmeViaRepository> selmeViaRepoProvider,
      Provider<QnaCardFactory> qnaCardFactoryProvider,
      Provider<DeepLinkHandler> routeHandlerProvider) {
    return new QnaModule_ProvideQnaApiFactory(module, qnaFeatureFactoryProvider, paqSubjectsRepoProvider, myQuestionsRepoProvider, selmeViaRepoProvider, qnaCardFactoryProvider, routeHandlerProvider);
  }

  /**
   * For callers that already hold all six values. It forwards them to the module in the same order
   * and throws NullPointerException if the module returns null.
   */
  public static QnaAPI provideQnaApi(QnaModule instance, QnaFeatureFactory qnaFeatureFactory,
      PaqSubjectsRepository paqSubjectsRepository,
      MyQuestionsRepository myQuestionsRepository,
      SelmeViaRepository selmeViaRepository, QnaCardFactory qnaCardFactory,
      DeepLinkHandler deepLinkHandler) {
    QnaAPI api = instance.provideQnaApi(qnaFeatureFactory, paqSubjectsRepository, myQuestionsRepository, selmeViaRepository, qnaCardFactory, deepLinkHandler);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

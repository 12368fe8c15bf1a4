/*
 * Provides SqnaPlayerViewModel for injection: get() pulls a QnaFeatureConfig from the stored
 * provider and passes it to newInstance, which calls the constructor; create wraps a provider in a
 * new factory.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player;

import com.pelnenix.qna.api.models.QnaFeatureConfig;

import javax.inject.Provider;

public final class SqnaPlayerViewModel_Factory implements Provider<SqnaPlayerViewModel> {
  private final Provider<QnaFeatureConfig> configProvider;

  public SqnaPlayerViewModel_Factory(Provider<QnaFeatureConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SqnaPlayerViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(configProvider.get());
  }

  public static SqnaPlayerViewModel_Factory create(Provider<QnaFeatureConfig> configProvider) {
    return new SqnaPlayerViewModel_Factory(configProvider);
  }

  public static SqnaPlayerViewModel newInstance(QnaFeatureConfig config) {
    return new SqnaPlayerViewModel(config);
  }
}

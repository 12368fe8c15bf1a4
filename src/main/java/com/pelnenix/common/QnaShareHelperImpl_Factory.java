/*
 * Supplies QnaShareHelperImpl for injection from a QnaFeatureConfig provider: create wraps the
 * provider, and each get call reads the feature config and passes it to newInstance, which
 * constructs the helper.
 */
package com.pelnenix.common;

import com.pelnenix.qna.api.models.QnaFeatureConfig;

import javax.inject.Provider;

public final class QnaShareHelperImpl_Factory implements Provider<QnaShareHelperImpl> {
  private final Provider<QnaFeatureConfig> qnaFeatureConfigProvider;

  public QnaShareHelperImpl_Factory(Provider<QnaFeatureConfig> qnaFeatureConfigProvider) {
    this.qnaFeatureConfigProvider = qnaFeatureConfigProvider;
  }

  @Override
  public QnaShareHelperImpl get() {
    // No result is cached, so a repeated get yields a new helper built from the provider's current
    // config.
    return newInstance(qnaFeatureConfigProvider.get());
  }

  public static QnaShareHelperImpl_Factory create(Provider<QnaFeatureConfig> qnaFeatureConfigProvider) {
    return new QnaShareHelperImpl_Factory(qnaFeatureConfigProvider);
  }

  public static QnaShareHelperImpl newInstance(QnaFeatureConfig qnaFeatureConfig) {
    return new QnaShareHelperImpl(qnaFeatureConfig);
  }
}

/*
 * Supplies QnaCopilotPromptProviderImpl through a Provider and builds a fresh instance on each
 * get.
 */
package com.pelnenix.qna.network.copilot;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QnaCopilotPromptProviderImpl_Factory implements Provider<QnaCopilotPromptProviderImpl> {
  @Override
  public QnaCopilotPromptProviderImpl get() {
    return newInstance();
  }

  public static QnaCopilotPromptProviderImpl_Factory create() {
    // The factory holds no state, so create returns the single instance from InstanceHolder, which
    // the JVM builds the first time that holder class is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static QnaCopilotPromptProviderImpl newInstance() {
    return new QnaCopilotPromptProviderImpl();
  }

  public static final class InstanceHolder {
    private static final QnaCopilotPromptProviderImpl_Factory INSTANCE = new QnaCopilotPromptProviderImpl_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies QnaCopilotResponseParserImpl through a Provider, and get and newInstance each build a
 * new parser with no arguments.
 */
package com.pelnenix.qna.network.copilot;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QnaCopilotResponseParserImpl_Factory implements Provider<QnaCopilotResponseParserImpl> {
  @Override
  public QnaCopilotResponseParserImpl get() {
    return newInstance();
  }

  public static QnaCopilotResponseParserImpl_Factory create() {
    // The factory is stateless, so one shared instance is enough; InstanceHolder defers creating
    // it until create first touches the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static QnaCopilotResponseParserImpl newInstance() {
    return new QnaCopilotResponseParserImpl();
  }

  public static final class InstanceHolder {
    private static final QnaCopilotResponseParserImpl_Factory INSTANCE = new QnaCopilotResponseParserImpl_Factory();

    private InstanceHolder() {}
  }
}

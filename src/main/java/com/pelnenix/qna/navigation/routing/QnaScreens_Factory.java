/*
 * Supplies QnaScreens through a Provider, and every get builds a new QnaScreens with no
 * dependencies. create returns one shared factory that InstanceHolder holds lazily.
 */
package com.pelnenix.qna.navigation.routing;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QnaScreens_Factory implements Provider<QnaScreens> {
  @Override
  public QnaScreens get() {
    return newInstance();
  }

  public static QnaScreens_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QnaScreens newInstance() {
    return new QnaScreens();
  }

  public static final class InstanceHolder {
    private static final QnaScreens_Factory INSTANCE = new QnaScreens_Factory();

    private InstanceHolder() {}
  }
}

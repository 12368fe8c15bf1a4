/*
 * Supplies HtmlTemplateProviderImpl for injection from an Android Context provider: get reads the
 * context and passes it to newInstance, which builds a new template provider on each call.
 */
package com.pelnenix.common;

import android.content.Context;

import javax.inject.Provider;

public final class HtmlTemplateProviderImpl_Factory implements Provider<HtmlTemplateProviderImpl> {
  /**
   * Private, so the context provider is reachable only through get.
   */
  private final Provider<Context> contextProvider;

  public HtmlTemplateProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlTemplateProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static HtmlTemplateProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new HtmlTemplateProviderImpl_Factory(contextProvider);
  }

  public static HtmlTemplateProviderImpl newInstance(Context context) {
    return new HtmlTemplateProviderImpl(context);
  }
}

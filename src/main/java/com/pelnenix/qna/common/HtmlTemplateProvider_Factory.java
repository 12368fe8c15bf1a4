/*
 * Builds an HtmlTemplateProvider from a Context fetched anew from the wrapped provider on each
 * get, with no caching. newInstance builds one from a Context the caller already holds.
 */
package com.pelnenix.qna.common;

import android.content.Context;

import javax.inject.Provider;

public final class HtmlTemplateProvider_Factory implements Provider<HtmlTemplateProvider> {
  private final Provider<Context> contextProvider;

  public HtmlTemplateProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static HtmlTemplateProvider_Factory create(Provider<Context> contextProvider) {
    return new HtmlTemplateProvider_Factory(contextProvider);
  }

  public static HtmlTemplateProvider newInstance(Context context) {
    return new HtmlTemplateProvider(context);
  }

  @Override
  public HtmlTemplateProvider get() {
    return newInstance(contextProvider.get());
  }
}

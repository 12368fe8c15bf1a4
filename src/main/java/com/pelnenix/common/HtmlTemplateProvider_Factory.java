/*
 * Dependency-injection factory for HtmlTemplateProvider: each get reads the Context provider once
 * and builds a new HtmlTemplateProvider through newInstance, with no caching and no null check.
 */
package com.pelnenix.common;

import android.content.Context;

import javax.inject.Provider;

public final class HtmlTemplateProvider_Factory implements Provider {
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

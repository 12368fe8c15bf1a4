/*
 * Provider for QnaCardFactoryImpl: create wraps a Context provider, newInstance builds from a
 * ready Context, and get fetches a Context and passes it to newInstance, so each get returns a new
 * instance.
 */
package com.pelnenix.qna;

import android.content.Context;

import javax.inject.Provider;

public final class QnaCardFactoryImpl_Factory implements Provider<QnaCardFactoryImpl> {
    private final Provider<Context> contextProvider;

    public QnaCardFactoryImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    

    public static QnaCardFactoryImpl_Factory create(Provider<Context> contextProvider) {
        return new QnaCardFactoryImpl_Factory(contextProvider);
    }

    public static QnaCardFactoryImpl newInstance(Context context) {
        return new QnaCardFactoryImpl(context);
    }

    @Override
    public QnaCardFactoryImpl get() {
        return newInstance(this.contextProvider.get());
    }
}

/*
 * Dagger factory for PostQuestionIntentUtils. get() asks the Context provider for a context on
 * each call and passes it to newInstance(), so every call builds a new PostQuestionIntentUtils.
 * newInstance() can also be called directly with a context, bypassing the provider.
 */
package com.pelnenix.paq;

import android.content.Context;

import javax.inject.Provider;

public final class PostQuestionIntentUtils_Factory implements Provider<PostQuestionIntentUtils> {
    private final Provider<Context> contextProvider;

    public PostQuestionIntentUtils_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static PostQuestionIntentUtils_Factory create(Provider<Context> provider) {
        return new PostQuestionIntentUtils_Factory(provider);
    }

    public static PostQuestionIntentUtils newInstance(Context context) {
        return new PostQuestionIntentUtils(context);
    }

    @Override
    public PostQuestionIntentUtils get() {
        // The context is fetched anew on each call, so this factory keeps no context of its own.
        return newInstance(this.contextProvider.get());
    }
}

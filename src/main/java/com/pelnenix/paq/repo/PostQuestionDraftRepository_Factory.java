/*
 * Dagger provider that builds a PostQuestionDraftRepository from an Android Context, which is
 * resolved on each get() call.
 */
package com.pelnenix.paq.repo;

import android.content.Context;

import javax.inject.Provider;

public final class PostQuestionDraftRepository_Factory implements Provider<PostQuestionDraftRepository> {
    private final Provider<Context> contextProvider;

    public PostQuestionDraftRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PostQuestionDraftRepository_Factory create(Provider<Context> contextProvider) {
        return new PostQuestionDraftRepository_Factory(contextProvider);
    }

    public static PostQuestionDraftRepository newInstance(Context context) {
        return new PostQuestionDraftRepository(context);
    }

    @Override // javax.inject.Provider
    public PostQuestionDraftRepository get() {
        // No caching here, so two get() calls yield two distinct repositories.
        return newInstance(this.contextProvider.get());
    }
}

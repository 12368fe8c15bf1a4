/*
 * Fills an AskQuestionActivity's injected fields: base activity members go first through the
 * supertype injector, then photoUploader comes from its provider.
 */
package com.pelnenix.qna.wizard;

import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.qna.questions.QuestionPhotoUploader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionActivity_MembersInjector implements MembersInjector<AskQuestionActivity> {
    private final MembersInjector<BasePelnenixAppActivity> supertypeInjector;
    private final Provider<QuestionPhotoUploader> photoUploaderProvider;

    public AskQuestionActivity_MembersInjector(MembersInjector<BasePelnenixAppActivity> supertypeInjector,
            Provider<QuestionPhotoUploader> photoUploaderProvider) {  
        // Java asserts run only when assertions are enabled; otherwise the arguments are stored
        // unchecked.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert photoUploaderProvider != null;
        this.photoUploaderProvider = photoUploaderProvider;
    }

    @Override
    public void injectMembers(AskQuestionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected before this class's own field.
        supertypeInjector.injectMembers(instance);
        // A provider value is fetched on each injection.
        instance.photoUploader = photoUploaderProvider.get();
    }

    public static MembersInjector<AskQuestionActivity> create(MembersInjector<BasePelnenixAppActivity> supertypeInjector,
            Provider<QuestionPhotoUploader> photoUploaderProvider) {
        return new AskQuestionActivity_MembersInjector(supertypeInjector, photoUploaderProvider);
    }
}

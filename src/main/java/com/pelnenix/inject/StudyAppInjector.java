package com.pelnenix.inject;

import com.pelnenix.activities.MyOrdersActivity;
import com.pelnenix.activities.PelnenixBrowserActivity;
import com.pelnenix.app.IntentProvider;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.backdoor.StudySettingsActivity;
import com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity;
import com.pelnenix.commerce.OrderConfirmActivity;
import com.pelnenix.tutors.TutorsListActivity;
import com.pelnenix.home.fragments.qna.QNAWrapperFragment;
import com.pelnenix.mobileapi.PelnenixKermitActivity;
import com.pelnenix.qna.answers.AnswerCommentsActivity;
import com.pelnenix.qna.questions.QuestionCommentsActivity;
import com.pelnenix.qna_old.QNAWrapperActivity;

import javax.inject.Singleton;


@Singleton
public interface StudyAppInjector {

    // Injects the application object's members. Its injected fields are unset until this call
    // returns.
    void inject(PelnenixStudyApp app);

    void inject(TutorsListActivity activity);

    void inject(PelnenixBrowserActivity activity);

    //Settings
    void inject(StudySettingsActivity studySettingsActivity);

    IntentProvider getIntentProvider();

    //QnA
    void inject(QNAWrapperActivity activity);
    void inject(QNAWrapperFragment fragment);
    void inject(QuestionCommentsActivity activity);
    void inject(AnswerCommentsActivity activity);

    //BookMarks
    void inject(MyBookmarksActivity myBookmarksActivity);

    void inject(PelnenixKermitActivity activity);

    void inject(MyOrdersActivity activity);

    void inject(OrderConfirmActivity activity);
}

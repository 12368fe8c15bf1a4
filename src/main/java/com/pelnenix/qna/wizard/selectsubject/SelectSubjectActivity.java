/*
 * Shows a searchable list of question subjects and writes the subject the user taps into the
 * shared post-question draft, then exits with RESULT_OK. Typing filters the list through the
 * adapter's filter, sends a start-typing analytics event once and toggles a clear button. Clearing
 * empties the text, which runs the same path again. The draft comes from the injected repository,
 * so injection must be done before buildUI runs.
 */
package com.pelnenix.qna.wizard.selectsubject;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixStudyActivity;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.draft.PostQuestionDraft;
import com.pelnenix.qna.draft.QuestionDraftRepo;
import com.pelnenix.qna.wizard.QnaSubjectRepository;
import com.pelnenix.sdk.analytics.PageTrackData;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import javax.inject.Inject;

public class SelectSubjectActivity extends BasePelnenixStudyActivity {
    private static final String PAGENAME_QNA_SELECTSUBJECT_ACTIVITY = "post question - select subject";

    private EditText editTextSearch;
    private View searchClearView;
    private SubjectListAdapter subjectListAdapter;
    /**
     * Set after the first text change, so the start-typing event is sent at most once per activity
     * instance, even if the user clears the box and types again.
     */
    private boolean wasStartTypingEventReported;
    @Inject PostQuestionAnalytics postQuestionAnalytics;
    @Inject QuestionDraftRepo questionDraftRepo;
    private ListView subjectListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildUI();
    }

    @Override
    protected final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected PageTrackData getPageTrackData() {
        return new PageTrackData(PAGENAME_QNA_SELECTSUBJECT_ACTIVITY, AdobeModules.QNA.getModuleName(), null);
    }

    private void buildUI() {
        setContentView(R.layout.select_subject_layout);
        initToolbar();

        subjectListView = findViewById(R.id.subjectListView);
        subjectListAdapter = new SubjectListAdapter(this, QnaSubjectRepository.Companion.getSubjectList(this));
        subjectListView.setAdapter(subjectListAdapter);
        subjectListView.setOnItemClickListener((adapterView, view, pos, l) -> {
            postQuestionAnalytics.trackSubjectSelected();
            // The item is read through the adapter view, so after filtering it is the subject
            // shown in that row, not the one at the same index of the full list.
            QuestionSubject selectedSubject = (QuestionSubject) adapterView.getItemAtPosition(pos);
            getQuestionDraft().setSubject(selectedSubject);
            // Only this path sets RESULT_OK; leaving with the back button keeps the Activity
            // default, RESULT_CANCELED.
            setResult(Activity.RESULT_OK);
            exit();
        });

        QuestionSubject questionSubject = getQuestionDraft().getSubject();
        if (questionSubject != null) {
            // Scrolls to the subject chosen earlier, using the position stored on the subject. The
            // adapter still holds the full list at this point, so the index is read against that
            // list.
            subjectListView.setSelection(questionSubject.getPosition());
        }
    }

    private void initToolbar() {
        editTextSearch = findViewById(R.id.search_edittext);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                onSearchTextChanged(charSequence);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        searchClearView = findViewById(R.id.btn_clear);
        searchClearView.findViewById(R.id.btn_clear).setOnClickListener(view -> clearSearch());

        findViewById(R.id.action_bar_backbtn).setOnClickListener((view) -> exit());
    }

    private void onSearchTextChanged(CharSequence charSequence) {
        if (!wasStartTypingEventReported) {
            postQuestionAnalytics.trackSelectSubjectStartTyping();
            wasStartTypingEventReported = true;
        }
        if (subjectListAdapter != null) {
            // Filtering is asynchronous, and the list redraws only when the adapter publishes its
            // results.
            subjectListAdapter.getFilter().filter(charSequence);
        }
        updateClearButton();
    }

    private void updateClearButton() {
        // Reads the box itself rather than the passed text; after clearSearch the length is 0, so
        // the button is hidden.
        searchClearView.setVisibility(editTextSearch.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    private void clearSearch() {
        // Setting empty text fires onTextChanged, which filters with an empty query that matches
        // every subject and then hides the clear button.
        editTextSearch.setText("");
    }

    private PostQuestionDraft getQuestionDraft() {
        return questionDraftRepo.getPostQuestionDraft();
    }

}

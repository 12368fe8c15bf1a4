/*
 * Lets the user pick a subject for the question draft from a searchable list. onCreate builds the
 * screen, fills the list from QnaSubjectRepository and scrolls to the draft's current subject.
 * Each change to the search text refilters the adapter and shows or hides the clear button.
 * Tapping a row stores that subject on the draft held by the injected QuestionDraftRepo, reports
 * it, sets RESULT_OK and exits, while Cancel exits without setting a result. The injected fields
 * must be set before buildUI runs, since buildUI and its listeners read them.
 */
package com.pelnenix.qna_old.wizard.selectsubject;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna_old.draft.PostQuestionDraft;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.wizard.QnaSubjectRepository;
import com.pelnenix.iap.impl.analytics.PageTrackData;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import javax.inject.Inject;

public class SelectSubjectActivity extends BasePelnenixActivity {

    private static final String PAGENAME_QNA_SELECTSUBJECT_ACTIVITY = "post question - select subject";

    @Inject
    public QuestionDraftRepo questionDraftRepo;
    @Inject
    public PostQuestionAnalytics postQuestionAnalytics;

    private EditText editTextSearch;
    private View searchClearView;
    private ListView subjectListView;
    private SubjectListAdapter subjectListAdapter;
    /**
     * Makes the start-typing analytics event fire at most once per activity instance, on the first
     * text change.
     */
    private boolean wasStartTypingEventReported;

    private void buildUI() {
        setContentView(R.layout.activity_question_subject);
        initToolbar();

        subjectListView = findViewById(R.id.listSubjects);
        // The adapter shows this repository list and keeps a copy of it as the source for every
        // later filter pass.
        subjectListAdapter = new SubjectListAdapter(this, QnaSubjectRepository.Companion.getSubjectList(this));
        subjectListView.setAdapter(subjectListAdapter);

        subjectListView.setOnItemClickListener((adapterView, view, position, id) -> {
            // getItemAtPosition reads the adapter's current list, which may be filtered, so the
            // subject is the one on the tapped row even while a search is active.
            QuestionSubject subject = (QuestionSubject) adapterView.getItemAtPosition(position);
            getQuestionDraft().setSubject(subject);
            postQuestionAnalytics.trackSubjectSelected(subject.getTitle());
            // RESULT_OK tells the caller that a subject was chosen; the Cancel path leaves the
            // activity's default canceled result.
            setResult(RESULT_OK);
            exit();
        });

        // Runs before any search text exists, so the list is unfiltered. The list is sorted by
        // title, so the draft's subject is looked up by id rather than by its stored position.
        QuestionSubject subject = getQuestionDraft().getSubject();
        if (subject != null) {
            for (int i = 0; i < subjectListView.getCount(); i++) {
                if (((QuestionSubject) subjectListView.getItemAtPosition(i)).getId() == subject.getId()) {
                    subjectListView.setSelection(i);
                    break;
                }
            }
        }
    }

    private void clearSearch() {
        // Setting empty text fires onTextChanged, which refilters with an empty prefix that
        // matches every subject and hides the clear button.
        editTextSearch.setText("");
    }

    private PostQuestionDraft getQuestionDraft() {
        return questionDraftRepo.getPostQuestionDraft();
    }

    private void initToolbar() {
        editTextSearch = findViewById(R.id.search_edit);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onSearchTextChanged(s);
            }
        });

        searchClearView = findViewById(R.id.additional_clear_clickable);
        searchClearView.findViewById(R.id.additional_clear_clickable)
                .setOnClickListener(view -> clearSearch());

        findViewById(R.id.btnCancel).setOnClickListener((v) -> exit());
    }

    private void onSearchTextChanged(CharSequence searchText) {
        if (!wasStartTypingEventReported) {
            postQuestionAnalytics.trackSelectSubjectStartTyping();
            wasStartTypingEventReported = true;
        }

        // initToolbar attaches the text watcher before buildUI creates the adapter, so this check
        // covers text changes in that window; the filter then updates the list asynchronously.
        if (subjectListAdapter != null) {
            subjectListAdapter.getFilter().filter(searchText);
        }
        updateClearButton();
    }

    private void updateClearButton() {
        int visible = View.GONE;
        // For example, "b" makes the button VISIBLE, and clearing the box back to "" sets it to
        // GONE.
        if (editTextSearch.getText().length() != 0) {
            visible = View.VISIBLE;
        }
        searchClearView.setVisibility(visible);
    }

    @Override
    protected PageTrackData getPageTrackData() {
        return new PageTrackData(PAGENAME_QNA_SELECTSUBJECT_ACTIVITY, AdobeModules.QNA.getModuleName(), null);
    }

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildUI runs after super.onCreate and needs questionDraftRepo already injected, because
        // it reads the draft's subject straight away.
        buildUI();
    }
}

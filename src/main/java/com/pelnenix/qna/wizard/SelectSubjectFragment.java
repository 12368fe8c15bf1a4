/*
 * Shows the ask-question wizard's subject step: a list of subjects built from resource arrays and
 * sorted by title, with a text box that narrows the list by title prefix. buildUI wires the list
 * to a SubjectListAdapter and passes every text change to that adapter's filter. Tapping a row
 * stores the subject in the shared NewQuestionInfo and asks the host AskQuestionActivity to
 * advance. isChangeStateAllowed lets the wizard move on only once a subject is stored. When the
 * step is shown again, onStart scrolls to the stored subject.
 */
package com.pelnenix.qna.wizard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SelectSubjectFragment extends BaseAskWizardFragment {
    private ListView subjectListView;
    private AskQuestionActivity parentWizard;
    private EditText mSubjectFilter;

    public SelectSubjectFragment() {
        super();
        setFragmentTag("ask_subject");
    }

    @Override
    public void onCreate(Bundle savedInstanceStateBundle) {
        PelnenixStudyApp.getAppInjector().inject(this);
        super.onCreate(savedInstanceStateBundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.select_subject_layout, container, false);
        buildUI(rootView);

        return rootView;
    }

    private void buildUI(View rootView) {
        setHasOptionsMenu(true);

        mSubjectFilter = (EditText) rootView.findViewById(R.id.subjectFilter);
        rootView.findViewById(R.id.questionSearchClearIcn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the text fires onTextChanged with an empty string, and since every
				// title starts with "", the adapter goes back to the full list.
				mSubjectFilter.setText("");
			}
		});

        //  Subject list.
        subjectListView = ((ListView)(rootView.findViewById(R.id.subjectListView)));
        // The list is rebuilt from resources each time the view is created, so row objects differ
        // between views; onStart therefore matches rows by position value, not by object.
        SubjectListAdapter subjectListAdapter = new SubjectListAdapter(getActivity(), createSubjectList());
        subjectListView.setAdapter(subjectListAdapter);
        subjectListView.setOnItemClickListener(new OnItemClickListenerListViewItem());

        mSubjectFilter.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The adapter is read back from the list view when the text changes, and the null
                // check skips filtering if no adapter is set.
                SubjectListAdapter subjectListAdapter = (SubjectListAdapter) subjectListView.getAdapter();
                if (subjectListAdapter != null) {
                    subjectListAdapter.getFilter().filter(s);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Load its states
        QuestionSubject selectedSubject = getNewQuestionInfo().getSubject();
        if(selectedSubject != null) {
            // Walks only the rows the adapter currently shows, which may be a filtered subset; if
            // the stored subject is filtered out, nothing is selected.
            for (int i = 0; i < subjectListView.getCount(); i++) {
                QuestionSubject rowSubject = (QuestionSubject) subjectListView.getItemAtPosition(i);
                // Compares the index given in createSubjectList, which stays with each subject
                // through sorting and filtering, so the match holds even though the row objects
                // were recreated.
                if (rowSubject.getPosition() == selectedSubject.getPosition()) {
                    subjectListView.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.select_subject_step_title;
    }

    /**
     * Builds one QuestionSubject per title, tagging the first group with 300 and the second with
     * 750, then sorts them all by title ignoring case. Each id array must be at least as long as
     * its title array, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private ArrayList<QuestionSubject> createSubjectList() {
        String[] subjectList300 = getResources().getStringArray(R.array.subject_list_300pt);
        String[] subjectList750 = getResources().getStringArray(R.array.subject_list_750pt);

        int[] subjectList300Ids = getResources().getIntArray(R.array.subject_list_300pt_ids);
        int[] subjectList750Ids = getResources().getIntArray(R.array.subject_list_750pt_ids);

        ArrayList<QuestionSubject> list = new ArrayList<QuestionSubject>(subjectList300.length + subjectList750.length);
        for (int i = 0; i < subjectList300.length; i++)
            list.add(new QuestionSubject(subjectList300Ids[i], subjectList300[i], 300, i));
        for (int i = 0; i < subjectList750.length; i++)
            list.add(new QuestionSubject(subjectList750Ids[i], subjectList750[i], 750, subjectList300.length + i));

        //  Now sort.
        Collections.sort(list, new Comparator<QuestionSubject>() {
            @Override
            public int compare(QuestionSubject lhs, QuestionSubject rhs) {
                String leftSubject = lhs.getTitle();
                String rightSubject = rhs.getTitle();
                return leftSubject.compareToIgnoreCase(rightSubject);
            }
        });

        return list;
    }

    @Override
    public boolean isChangeStateAllowed() {
        return getNewQuestionInfo().getSubject() != null;
    }

    class OnItemClickListenerListViewItem implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            QuestionSubject subject = (QuestionSubject) parent.getItemAtPosition(position);
            // The subject is stored before advancing so that later steps, such as the summary,
            // read it from the shared NewQuestionInfo.
            getNewQuestionInfo().setSubject(subject);

            //  go to the next step
            AskQuestionActivity questionWizard = (AskQuestionActivity) getActivity();
            questionWizard.onNextStep();
        }
    }
}

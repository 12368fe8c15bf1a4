/*
 * Lists FAQ categories and questions. onResume draws the stored categories, or asks FAQRepository
 * for them through an FAQListCallback, which writes them back into this fragment. showFAQList
 * builds the list, and a tapped row's FAQuestion goes to the host activity's listener. isResumed
 * and categories are shared with the callback.
 */
package com.pelnenix.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnenix.help.FAQCategory;
import com.pelnenix.help.FAQListAdapter;
import com.pelnenix.help.FAQRepository;
import com.pelnenix.help.FAQuestion;
import com.pelnenix.help.OnQuestionSelectedListener;
import com.pelnenix.qna.R;

import javax.inject.Inject;

public class FAQListFragment extends HiltComponentFragment {
    public ListView listView;
    public OnQuestionSelectedListener listener;
    public View loadingView;
    /**
     * Cleared in onPause, so a response that arrives while paused is only stored and is drawn on
     * the next resume.
     */
    public boolean isResumed = true;
    public FAQCategory[] categories;
    @Inject
    FAQRepository faqRepository;

    @Override
    public final void onResume() {
        super.onResume();

        isResumed = true;

        // Categories are kept once loaded, so later resumes reuse them instead of fetching again.
        if (categories != null) {
            showFAQList();
        } else {
            FAQListCallback callback = new FAQListCallback(this);
            faqRepository.getFAQList(callback);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_faq_list, null);
        listView = (ListView) v.findViewById(R.id.faqListView);
        loadingView = v.findViewById(R.id.faqLoadingView);
        return v;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnQuestionSelectedListener or this cast throws.
        listener = (OnQuestionSelectedListener) activity;
    }

    @Override
    public final void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public final void onPause() {
        isResumed = false;
        super.onPause();
    }

    public final void showFAQList() {
        // Needs onCreateView to have run first, since it uses listView and loadingView.
        loadingView.setVisibility(View.GONE);
        listView.setAdapter(new FAQListAdapter(categories, getActivity()));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on the adapter storing an FAQuestion as the row view's tag; a null tag is
                // passed on and ignored by HelpActivity.
                FAQuestion question = (FAQuestion) view.getTag();
                listener.questionSelected(question);
            }

        });
    }
}

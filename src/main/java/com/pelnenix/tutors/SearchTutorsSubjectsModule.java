/*
 * Runs a tutors-subject search screen on top of SearchModule, with results coming from
 * TutorsSubjectsService.getSubjects instead of the query callbacks, which are left empty.
 * onStartNewSearch trims and lowercases the filter text, asks the service for matches, stores them
 * with prepareResults and signals the inherited handler. inflateBlankSearchLayout creates the
 * top-subjects views that showBlank fills later, so inflation has to come first. Clicks from
 * either list end in onSubjectClicked, which records the click and opens TutorsListActivity for
 * the chosen subject.
 */
package com.pelnenix.tutors;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.search.SearchModule;
import com.pelnenix.search.SearchAdapter;
import com.pelnenix.services.analytics.TutorsAnalytics;
import com.pelnenix.tutors.adapters.TutorsSubjectsAdapter;
import com.pelnenix.tutors.models.TutorsSubject;
import com.pelnenix.ui.OnRecyclerItemClickListener;
import com.pelnenix.ui.views.QuickReturnRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class SearchTutorsSubjectsModule extends SearchModule<TutorsSubject> {
    /**
     * Set either by SearchTutorsSubjectsModule_MembersInjector or by the constructor below;
     * onStartNewSearch and showBlank call the service, and the click and open paths call
     * analytics.
     */
    @Inject TutorsSubjectsService tutorsSubjectsService;
    @Inject TutorsAnalytics tutorsAnalytics;

    /**
     * These views are null until inflateBlankSearchLayout runs, and showBlank dereferences them,
     * so showBlank must not run before inflation.
     */
    private RecyclerView topSubjectsRecyclerView;
    private View topSubjectsTitle;
    /**
     * Rebuilt on each showBlank that finds top subjects; onSubjectClicked reads the tapped item
     * from it when the tap comes from the top-subjects list.
     */
    private TutorsSubjectsAdapter topSubjectsAdapter;

    /**
     * The service and analytics, which the activity was injected with, are null until set below,
     * including while the super constructor runs.
     */
    public SearchTutorsSubjectsModule(Activity hostActivity, QuickReturnRecyclerView resultsList, LinearLayout progressContainer, LinearLayout noResultsContainer, SearchView filterView,
                                      TutorsSubjectsService tutorsSubjectsService, TutorsAnalytics tutorsAnalytics) {
        super(hostActivity, resultsList, progressContainer, noResultsContainer, filterView);
        this.tutorsSubjectsService = tutorsSubjectsService;
        this.tutorsAnalytics = tutorsAnalytics;
    }

    @Override
    public SearchAdapter<TutorsSubject> newSearchAdapter() {
        // The module is passed twice, and the second argument is the click listener, so taps on
        // search results reach onItemClicked below with the flag false.
        return new TutorsSubjectsAdapter(this, this);
    }

    @Override
    public void trackSearchScreenOpened() {
        tutorsAnalytics.trackSearchOpened();
    }

    @Override
    public int getSearchFilterHint() {
        return R.string.find_tutors_hint;
    }

    @Override
    public boolean isInitialFocus() {
        return false;
    }

    @Override
    public boolean hasNextPage() {
        // onStartNewSearch delivers every match in one step, so there is never a further page to
        // ask for.
        return false;
    }

    @Override
    protected void showStopProcessing() {
        super.showStopProcessing();
        // Replays the results list's layout animation each time processing stops, so a new result
        // set fades in with the controller built below.
        mResultsList.startLayoutAnimation();
    }

    @Override
    protected void showBlank() {
        super.showBlank();
        // An empty top-subjects list hides both the title and the list; otherwise a fresh adapter
        // is built whose clicks pass true so they are tracked as top-subject clicks.
        List<TutorsSubject> topSubjects = tutorsSubjectsService.getTopSubjects();
        if (topSubjects.size() == 0) {
            topSubjectsTitle.setVisibility(View.GONE);
            topSubjectsRecyclerView.setVisibility(View.GONE);
        } else {
            topSubjectsTitle.setVisibility(View.VISIBLE);
            topSubjectsRecyclerView.setVisibility(View.VISIBLE);
            topSubjectsAdapter = new TutorsSubjectsAdapter(this, new OnRecyclerItemClickListener() {
                @Override
                public void onItemClicked(int position) {
                    onSubjectClicked(position, true);
                }
            });

            topSubjectsAdapter.updateResults(false, topSubjects);
            topSubjectsRecyclerView.setAdapter(topSubjectsAdapter);
        }
    }

    @Override
    public View inflateBlankSearchLayout(LayoutInflater inflater) {
        View blankSearchContainer = inflater.inflate(R.layout.search_tutors_blank, null);
        topSubjectsTitle = blankSearchContainer.findViewById(R.id.top_subjects_title);
        topSubjectsRecyclerView = (RecyclerView) blankSearchContainer.findViewById(R.id.list_top_subjects);

        LinearLayoutManager topSubjectsLayoutManager = new LinearLayoutManager(mActivity);
        topSubjectsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        topSubjectsRecyclerView.setLayoutManager(topSubjectsLayoutManager);
        // Any change of scroll state on the top-subjects list hides the soft keyboard, so the
        // keyboard does not cover the list while the user browses it.
        topSubjectsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                Utils.hideSoftKeyboard(mActivity);
            }
        });

        return blankSearchContainer;
    }

    @Override
    public void onItemClicked(int position) {
        // The base class handles the click first, then the module navigates to the subject.
        super.onItemClicked(position);
        onSubjectClicked(position, false);
    }

    private void onSubjectClicked(int position, boolean isTopSubject) {
        TutorsSubject tutorsSubject;
        // The flag chooses the adapter: position 2 from the top-subjects list reads
        // topSubjectsAdapter item 2, while the same position from the results reads mAdapter item
        // 2.
        if (isTopSubject) {
            tutorsSubject = (TutorsSubject) topSubjectsAdapter.getItem(position);
        } else {
            tutorsSubject = (TutorsSubject) mAdapter.getItem(position);
        }

        // A null item stops here, before any analytics call or navigation.
        if (tutorsSubject == null) {
            return;
        }

        tutorsAnalytics.trackSubjectClicked(tutorsSubject.name, isTopSubject);

        Intent intent = new Intent(mActivity, TutorsListActivity.class);
        // The id and name go under the keys that TutorsListActivity.readParams reads back; an id
        // of 0 makes that screen skip loading.
        intent.putExtra(TutorsListActivity.PARAM_SUBJECT_ID, tutorsSubject.id);
        intent.putExtra(TutorsListActivity.PARAM_SUBJECT_NAME, tutorsSubject.name);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.full_slide_from_right, R.anim.full_slide_to_left);
    }

    @Override
    public int getNoResultsImage() {
        return R.drawable.tutor_search_no_results;
    }

    @Override
    protected void query(String query, NetworkResult<TutorsSubject[]> outResult) {}

    @Override
    protected void queryNextPage(NetworkResult<TutorsSubject[]> outResult) {}

    @Override
    protected void onStartNewSearch() {
        // 200: processing, 203: no results, 201: results ready
        mHandler.sendEmptyMessage(200);
        // For example, a filter of "  Algebra " becomes "algebra" before the service lookup.
        String searchQuery = getCurrentFilter();
        List<TutorsSubject> items = tutorsSubjectsService.getSubjects(searchQuery.trim().toLowerCase());
        // A null or empty list sends only the no-results message, and prepareResults is skipped.
        if (items == null || items.size() == 0) {
            mHandler.sendEmptyMessage(203);
        } else {
            // The results are stored before the ready message is sent, so the handler finds them
            // in place when it processes that message.
            prepareResults(items, null);
            mHandler.sendEmptyMessage(201);
        }
    }

    @Override
    public LayoutAnimationController getLayoutAnimationController() {
        Animation fadeAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.fade_in);
        // A delay of 0 starts every row's fade at the same moment instead of staggering them.
        return new LayoutAnimationController(fadeAnimation, 0.f);
    }
}

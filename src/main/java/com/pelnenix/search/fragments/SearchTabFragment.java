package com.pelnenix.search.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leinardi.android.speeddial.SpeedDialView;
import com.pelnenix.R;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.search.SearchModule;
import com.pelnenix.ui.views.QuickReturnRecyclerView;

/**
 * One tab of the unified search: the tab's search module (search.SearchModule) on its own results
 * list, searching with the host's one search field. Only the selected tab's module is active and
 * takes the field's text; a tab selected or searched before its view exists applies it once the
 * view is made.
 */
public abstract class SearchTabFragment extends Fragment {

    protected SearchModule<?> searchModule;
    private boolean tabSelected;
    private String pendingQuery;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_layout, container, false);
        SearchHost host = (SearchHost) requireActivity();
        QuickReturnRecyclerView resultsList = (QuickReturnRecyclerView) view.findViewById(R.id.search_list);
        resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
        resultsList.setExternalScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Utils.hideSoftKeyboard(getActivity());
            }
        });
        searchModule = newSearchModule(host.getActivity(), resultsList,
                (LinearLayout) view.findViewById(R.id.search_empty_list_container),
                (LinearLayout) view.findViewById(R.id.search_header), host.getSearchView());
        if (tabSelected) {
            activate();
        }
        return view;
    }

    protected abstract SearchModule<?> newSearchModule(Activity host, QuickReturnRecyclerView resultsList,
                                                       LinearLayout emptyListContainer, LinearLayout staticHeader,
                                                       SearchView searchView);

    public void setTabSelected(boolean selected) {
        boolean wasSelected = tabSelected;
        tabSelected = selected;
        if (searchModule == null) {
            return;
        }
        if (selected) {
            activate();
        } else if (wasSelected) {
            searchModule.setActive(false);
        }
    }

    private void activate() {
        SearchView searchView = ((SearchHost) requireActivity()).getSearchView();
        searchView.setQueryHint(getString(searchModule.getSearchFilterHint()));
        searchModule.setActive(true);
        if (pendingQuery != null) {
            searchModule.setSearchTerm(pendingQuery);
            pendingQuery = null;
        }
    }

    /** Searches the query on this tab: the host's field takes it, and the active module runs it. */
    public void search(String query) {
        if (searchModule == null || !tabSelected) {
            pendingQuery = query;
        } else {
            searchModule.setSearchTerm(query);
        }
    }

    /** Drops the tab's search that has not run yet; the host empties the field after it. */
    public void clearSearch() {
        pendingQuery = null;
        if (searchModule != null) {
            searchModule.cancelPendingSearch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searchModule != null && tabSelected) {
            searchModule.onResume();
        }
    }

    /** Whether the tab takes the back press itself; none of the tabs does. */
    public boolean handleBackPressed() {
        return false;
    }

    /** Whether the host's speed dial shows on this tab; it shows on none of them. */
    public boolean shouldShowFab() {
        return false;
    }

    public int getFabIconId() {
        return 0;
    }

    public void setupSpeedDial(SpeedDialView speedDialView) {
    }
}

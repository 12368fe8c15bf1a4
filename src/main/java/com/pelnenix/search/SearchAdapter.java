/*
 * Base RecyclerView adapter that holds search results in one flat list. An optional header sits at
 * index 0, and a footer entry goes at the end when another page may follow. updateResults either
 * replaces or extends that list and asks the SearchModule about paging. The inflater is taken from
 * the module's activity at construction.
 */
package com.pelnenix.search;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;

import com.pelnenix.ui.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected SearchModule mSearchModule;
    protected ArrayList<T> mSearchResults;
    protected T mHeader;
    protected T mFooter;
    protected LayoutInflater mInflater;
    protected OnRecyclerItemClickListener mItemClickListener;


    public SearchAdapter(SearchModule searchModule, OnRecyclerItemClickListener itemClickListener) {
        mSearchModule = null;
        mSearchResults = new ArrayList<T>();
        mHeader = null;
        mFooter = null;
        mInflater = null;
        mItemClickListener = null;

        mSearchModule = searchModule;
        // Needs a non-null module whose activity is available at construction.
        mInflater = mSearchModule.getActivity().getLayoutInflater();
        mItemClickListener = itemClickListener;
    }

    public int getItemCount() {
        return mSearchResults.size();
    }

    public Object getItem(int position) {
        return mSearchResults == null ? null : mSearchResults.get(position);
    }

    public long getItemId(int position) {
        // Ids equal positions, so they change whenever entries shift, for example after a header
        // is inserted.
        return position;
    }

    /**
     * Does not notify the RecyclerView; only resetAdapter calls notifyDataSetChanged. Trace: not
     * appending, 20 results, header set, next page available gives clear, header at 0, 20 results,
     * footer, so 22 entries. A following append of 5 drops the footer and adds 5, giving 26 with
     * no footer.
     */
    public void updateResults(boolean append, List<T> results) {

        if (!append && mSearchResults.size() > 0) {
            mSearchResults.clear();
        }

        // When appending with no results, the last entry is removed, and so is the first entry
        // when a header is set.
        if ((results == null) || (results.size() == 0)) {
            removeHeader();
            removeFooter();
        } else {
            if (append) {
                removeFooter();
            } else {
                addHeader();
            }

            mSearchResults.addAll(results);

            // a full page means more results may follow
            if (mSearchModule.hasNextPage() && (results.size() == 20)) {
                addFooter();
            }
        }
    }

    private void addFooter() {
        // Appends whatever mFooter holds, including null.
        mSearchResults.add(mFooter);
    }

    private void removeFooter() {
        // Treats the last entry as the footer.
        if (mSearchResults.size() > 0) {
            mSearchResults.remove(mSearchResults.size() - 1);
        }
    }

    private void addHeader() {
        if (mHeader != null) {
            mSearchResults.add(0, mHeader);
        }
    }

    private void removeHeader() {
        if ((mHeader != null) && (mSearchResults.size() > 0)) {
            mSearchResults.remove(0);
        }
    }

    public void resetAdapter() {
        mSearchResults.clear();
        notifyDataSetChanged();
    }

    /**
     * Empty hook that subclasses can override to react to a new filter.
     */
    public void onSearchFilterChanged(String searchFilter) {

    }
}

/*
 * Sends a BookListAdapter the insert, remove and move updates needed when the recent-book list
 * changes. It keeps only the ISBNs of the rows last shown, capped by the adapter's capSize. Each
 * changeList call diffs that snapshot against the new list, dispatches the result and then
 * replaces the snapshot.
 */
package com.pelnenix.services.RecentBooksService;

import androidx.recyclerview.widget.DiffUtil;

import com.pelnenix.adapter.BookListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecentBookListDiffHelper {

    private BookListAdapter adapter;
    private List<String> oldIsbns;

    public RecentBookListDiffHelper(BookListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Takes at most capSize ISBNs from the head of the list, so a cap of 3 and 5 books gives 3
     * ISBNs. A null list gives a null snapshot, which the callback reads as empty.
     */
    private List<String> getIsbns(List<RecentBook> list) {
        if (list == null) return null;
        int capSize = adapter.capSize(list.size());
        List<String> ret = new ArrayList<>(capSize);
        for (RecentBook b: list) {
            if (capSize-- > 0) {
                ret.add(b.getIsbn());
            } else {
                break;
            }
        }
        return ret;
    }

    public void changeList(List<RecentBook> newList) {
        DiffUtil.Callback callback = new Callback(oldIsbns, newList);
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(adapter);
        // The snapshot is replaced only after dispatching, so the diff compares against the
        // previous rows. On the first call the null snapshot turns every new row into an insert.
        oldIsbns = getIsbns(newList);
    }

    class Callback extends DiffUtil.Callback {

        private List<String> oldIsbns;
        private List<RecentBook> newList;

        public Callback(List<String> oldIsbns, List<RecentBook> newList) {
            this.oldIsbns = oldIsbns;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldIsbns != null ? oldIsbns.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return newList != null ? adapter.capSize(newList.size()) : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            String oldIsbn = oldIsbns.get(oldItemPosition);
            String newIsbn = newList.get(newItemPosition).getIsbn();
            return oldIsbn.equals(newIsbn);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents always count as equal, so ISBN identity alone drives the updates and rows
            // that stay in the list get no change notification.
            return true;
        }
    }
}

/*
 * Shows recently opened books as a RecyclerView list followed by one footer row. The recent-book
 * records are resolved to BookData through the repository's cache, so only cached books are shown.
 * Item and footer clicks both go to one listener as a plain position. setData swaps the source
 * list, resolves it again and refreshes the view.
 */
package com.pelnenix.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.tbs.datamodels.local.BookData;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.ui.PelnenixViewHolder;
import com.pelnenix.ui.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeTbsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder; any other type
     * yields a null holder.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;
    private List<RecentBook> mRecentBooks;
    /**
     * Resolved books in display order; never null once the constructor has run.
     */
    private List<BookData> mBookData;
    private OnRecyclerItemClickListener mItemClickListener = null;
    private Context mContext;
    private final BookRepository bookRepository;

    public HomeTbsRecyclerViewAdapter(Context context, List<RecentBook> data, BookRepository bookRepository) {
        mRecentBooks = data;
        mContext = context;
        this.bookRepository = bookRepository;
        // Filled before the first getItemCount, so the count and footer position are correct from
        // the start.
        loadBookData();
    }

    public void setItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tbs_item, parent, false);
            holder = new ViewHolder(itemView);
        } else if (viewType == TYPE_FOOTER) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tbs_more_solutions, parent, false);
            holder = new PelnenixViewHolder(footerView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
        bindItem((ViewHolder) holder, position);
        } else if (holder instanceof PelnenixViewHolder) {
            bindFooter((PelnenixViewHolder) holder, position);
        }
    }

    /**
     * The click reports the position captured at bind time, not the holder's current position.
     */
    private void bindItem(ViewHolder holder, final int position) {
        BookData book = getBook(position);
        holder.title.setText(book.getTitle());
        holder.author.setText(book.getAuthorsAsString());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(position);
                }
            }
        });
    }

    /**
     * The footer's position equals the number of books, so a listener can tell it apart by
     * comparing against that count.
     */
    private void bindFooter(PelnenixViewHolder holder, final int position) {
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(position);
                }
            }
        });
    }

    // One extra row for the footer after the books
    @Override
    public int getItemCount() {
        // After construction mBookData is never null: three books give four rows, and no books
        // give one footer-only row.
        return (mBookData == null) ? 0 : mBookData.size() + 1;
    }

    /**
     * Out-of-range positions, including the footer's, return null instead of throwing.
     */
    public BookData getBook(int position) {
        return mBookData != null && position >= 0 && position < mBookData.size() ? mBookData.get(position) : null;
    }

    /**
     * Books missing from the cache are dropped. For example, with three recent books where the
     * middle one is not cached, there are two rows and row 1 shows the third book.
     */
    private void loadBookData() {
        mBookData = new ArrayList<>();
        if (mRecentBooks != null) {
            for (RecentBook recentBook : mRecentBooks) {
                BookData book = bookRepository.getBookFromCache(recentBook.getmIsbn());
                if (book != null) {
                    mBookData.add(book);
                }
            }
        }
    }

    /**
     * Replaces the source and rebuilds mBookData before notifying, so every row rebinds against
     * the new list.
     */
    public void setData(List<RecentBook> data) {
        mRecentBooks = data;
        loadBookData();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionFooter(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * The footer sits directly after the last book, at index mBookData.size().
     */
    private boolean isPositionFooter(int position) {
        return position == mBookData.size();
    }

    /**
     * Caches the title and author views; container is the whole row, so a tap anywhere on it
     * counts as a click.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView author;
        private View container;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView;
            title = (TextView) itemView.findViewById(R.id.tbs_item_title);
            author = (TextView) itemView.findViewById(R.id.tbs_item_author);
        }
    }
}

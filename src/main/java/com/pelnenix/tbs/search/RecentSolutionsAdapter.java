/*
 * Lists recently viewed books, where each item holds only an ISBN that is looked up in the book
 * repository's cache when its row is drawn. Rows are inflated once and then reused through a
 * holder kept in the row's tag. A found book fills the title, authors and an ISBN13 line. An item
 * with no cached book keeps its row but hides it with GONE.
 */
package com.pelnenix.tbs.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.tbs.datamodels.local.BookData;
import com.pelnenix.tbs.repository.BookRepository;

import java.util.List;

public class RecentSolutionsAdapter extends ArrayAdapter<RecentBook> {

    /**
     * Layout inflated for every new row; it must contain the title, author and isbn text views
     * that getView looks up.
     */
    private int layoutResourceId;
    /**
     * Cast to Activity to get its inflater, so the adapter must be built with an Activity context.
     */
    private Context context;
    private BookRepository bookRepository;

    public RecentSolutionsAdapter(Context context, int resource, List<RecentBook> objects, BookRepository bookRepository) {
        super(context, resource, objects);
        this.context = context;
        layoutResourceId = resource;
        this.bookRepository = bookRepository;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        SolutionViewHolder holder = null;
        if (row == null) {
            // Only a fresh row reaches this branch; the three findViewById lookups happen once
            // here and are kept in the tag, so recycled rows skip them.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new SolutionViewHolder();
            holder.title = (TextView) row.findViewById(R.id.book_data_title_tv);
            holder.author = (TextView) row.findViewById(R.id.book_data_author_tv);
            holder.isbn = (TextView) row.findViewById(R.id.book_data_isbn_tv);
            row.setTag(holder);
        } else {
            holder = (SolutionViewHolder) row.getTag();
        }
        // Checks if the book was not found in the cache
        BookData book = getBook(position);
        // A recycled row may have been hidden earlier for a missing book, so it is set to VISIBLE
        // again whenever a book is found.
        if (book != null) {
            row.setVisibility(View.VISIBLE);
            holder.title.setText(book.getFormatedTitle());
            holder.author.setText(book.getAuthorsAsString());
            holder.isbn.setText(String.format("ISBN13: %s", book.getIsbn13()));
        } else {
            // Removes the row from the view
            row.setVisibility(View.GONE);
        }
        return row;
    }

    /**
     * Resolves the item at position to its cached book by ISBN and returns whatever the cache
     * returns; getView treats null as a row to hide.
     */
    public BookData getBook(int position) {
        RecentBook recentBook = getItem(position);
        return bookRepository.getBookFromCache(recentBook.getmIsbn());
    }

    static class SolutionViewHolder {
        TextView title;
        TextView author;
        TextView isbn;
    }
}

/*
 * Fills SectionedAdapter's header and item rows for bookmarks. onCreateViewHolder picks the layout
 * by row type, and the bind methods fill the text and set the tap handlers. removeItem tells the
 * listener of each bookmark after the base class drops it. A section's bookmark type is taken from
 * its first item.
 */
package com.pelnenix.bookmark.mybookmarks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.bookmarksdata.models.Bookmark;
import com.pelnenix.bookmarksdata.models.QnaBookmark;
import com.pelnenix.bookmarksdata.models.TbsBookmark;

/**
 * The bookmarks list: a section a bookmark type, a row a bookmark (a question's text, or a book's title with its
 * chapter and problem). A tap on a row opens its bookmark, a tap on a header collapses or expands its section.
 */
public class SessionExitHandler extends SectionedAdapter<Bookmark> {

    public interface BookmarkClickListener {
        void openBookmark(Bookmark bookmark);

        /** The bookmark's row was removed from the list. */
        void onBookmarkDeleted(Bookmark bookmark);

        void onSectionToggled(String bookmarkType, boolean expanded);
    }

    private final BookmarkClickListener listener;

    public SessionExitHandler(BookmarkClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null for a header row or a position past the end, as getItem gives.
     */
    public Bookmark getBookmark(int position) {
        return getItem(position);
    }

    @Override
    public void removeItem(int position) {
        // Fetched before the base removal, since afterwards the position points at another row or
        // none.
        Bookmark bookmark = getBookmark(position);
        super.removeItem(position);
        // A header or a position outside the list, such as -1, removes nothing and yields null, so
        // the listener hears only of real removals.
        if (bookmark != null) {
            listener.onBookmarkDeleted(bookmark);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.my_bookmarks_section_header : R.layout.my_bookmarks_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // Bare holder: the bind methods look up views by id on each bind.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    protected void onBindHeader(RecyclerView.ViewHolder holder, Section<Bookmark> section) {
        ((TextView) holder.itemView.findViewById(R.id.my_bookmarks_section_title)).setText(section.title);
        ((ImageView) holder.itemView.findViewById(R.id.my_bookmarks_section_icon)).setImageResource(section.icon);
        holder.itemView.setOnClickListener(view -> {
            toggle(section);
            // The base class drops a section when its last item is removed, so an emptied section
            // has no header left to tap. The expanded value sent is the one after toggling.
            listener.onSectionToggled(BookmarksPresenter.typeOf(section.items.get(0)), section.expanded);
        });
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, Bookmark bookmark) {
        TextView title = holder.itemView.findViewById(R.id.my_bookmarks_item_title);
        TextView subtitle = holder.itemView.findViewById(R.id.my_bookmarks_item_subtitle);
        if (bookmark instanceof QnaBookmark) {
            QnaBookmark qna = (QnaBookmark) bookmark;
            // A question with null content shows an empty title.
            title.setText(qna.getContent() == null ? null : qna.getContent().getTextContent());
            subtitle.setVisibility(View.GONE);
        } else {
            TbsBookmark tbs = (TbsBookmark) bookmark;
            title.setText(tbs.getBookTitle());
            subtitle.setText(holder.itemView.getContext().getString(R.string.my_bookmarks_chapter_and_problem_tbs_format,
                    tbs.getChapterName(), tbs.getProblem().getName()));
            // Visibility is set in both branches because question and book rows share one view
            // type and so reuse each other's holders.
            subtitle.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(view -> listener.openBookmark(bookmark));
    }
}

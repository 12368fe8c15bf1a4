package cover;

import android.view.View;

import com.pelnenix.views.BookCoverView;
import com.squareup.picasso.Callback;

/** Shows a book's cover once it has loaded, on the cover background; a failed load keeps the placeholder. */
public class CoverCallback implements Callback {
    private final BookCoverView bookCoverView;

    public CoverCallback(BookCoverView bookCoverView) {
        this.bookCoverView = bookCoverView;
    }

    @Override
    public void onSuccess() {
        bookCoverView.coverView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        bookCoverView.coverView.setVisibility(View.INVISIBLE);
        bookCoverView.placeholderView.setBackgroundResource(bookCoverView.noCoverBackgroundResource);
    }
}

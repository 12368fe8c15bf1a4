package recentbooks;

/** The chapter last opened in a book, by the book's ISBN-13. */
public class BookChapterSelection {
    public final String isbn;
    public final String chapterId;

    public BookChapterSelection(String isbn, String chapterId) {
        this.isbn = isbn;
        this.chapterId = chapterId;
    }
}

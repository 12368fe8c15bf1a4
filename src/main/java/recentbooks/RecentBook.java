package recentbooks;

/** A textbook the user opened, with the problem last viewed in it and when. */
public class RecentBook {
    public final String isbn;
    public final String problemId;
    public final String title;
    public final Integer edition;
    public final String[] authors;
    public final int type;
    public final long lastAccessTime;

    public RecentBook(String isbn, String problemId, String title, Integer edition, String[] authors, int type, long lastAccessTime) {
        this.isbn = isbn;
        this.problemId = problemId;
        this.title = title;
        this.edition = edition;
        this.authors = authors;
        this.type = type;
        this.lastAccessTime = lastAccessTime;
    }
}

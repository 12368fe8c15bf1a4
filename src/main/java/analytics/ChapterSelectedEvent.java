package analytics;

/** A chapter picked from a book's chapter list, for TbsAnalytics' dispatcher. */
public class ChapterSelectedEvent implements Runnable {
    private final TbsAnalytics analytics;
    private final int chapterIndex;

    public ChapterSelectedEvent(TbsAnalytics analytics, int chapterIndex) {
        this.analytics = analytics;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void run() {
        analytics.trackChapterSelected(chapterIndex);
    }
}

/*
 * Wraps one share-click report as a Runnable, so it is reported when the dispatcher runs it.
 */
package analytics;

/** A solution shared, for TbsAnalytics' dispatcher. */
public class ShareTbsTask implements Runnable {
    private final TbsAnalytics analytics;

    public ShareTbsTask(TbsAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void run() {
        analytics.trackShareClicked();
    }
}

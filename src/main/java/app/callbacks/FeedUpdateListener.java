/*
 * Relays each event to BrazeFeedFragment.B along with the stored list view and fragment.
 */
package app.callbacks;

import android.widget.ListView;

import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;

public final class FeedUpdateListener implements IEventSubscriber {
    public final BrazeFeedFragment fragment;
    public final ListView listView;

    public FeedUpdateListener(BrazeFeedFragment fragment, ListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        // If the payload is not a FeedUpdatedEvent, the cast throws ClassCastException.
        BrazeFeedFragment.B(this.listView, (FeedUpdatedEvent) obj, this.fragment);
    }
}

package mvp;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The older SDK's presenter base: it holds its views (the last one set is the one it talks to) and the subscriptions it
 * started, which detaching the view stops.
 */
public abstract class BasePresenterImpl<V> implements BasePresenter {
    private final List<V> views = new ArrayList<>();
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    @Override
    public void setView(Object view) {
        views.remove(view);
        views.add((V) view);
    }

    public List getViews() {
        return views;
    }

    public boolean isViewDetached() {
        return views.isEmpty();
    }

    /** The view, which must be attached. */
    public V getViewOrThrow() {
        if (views.isEmpty()) {
            throw new IllegalStateException("No view is attached to " + getClass().getSimpleName());
        }
        return views.get(views.size() - 1);
    }

    public void addSubscription(Disposable subscription) {
        subscriptions.add(subscription);
    }

    public void stopAllRequests() {
        subscriptions.clear();
    }

    public void detachView() {
        stopAllRequests();
        views.clear();
    }
}

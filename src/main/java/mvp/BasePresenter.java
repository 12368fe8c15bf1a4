package mvp;

/**
 * A presenter of the older SDK's MVP screens: it is handed its view.
 */
public interface BasePresenter {
    void setView(Object view);
}

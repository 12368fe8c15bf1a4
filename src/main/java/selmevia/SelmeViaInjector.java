package selmevia;

import com.pelnenix.questions_left.ui.SelmeViaFragment;

/**
 * The generated component implements this so that the questions-left banner fragment's members
 * can be injected.
 */
public interface SelmeViaInjector {
    void injectSelmeViaBannerFragment(SelmeViaFragment fragment);
}

/*
 * Entry point used by FafHostWrapperActivityContextListener to inject an FAFHostWrapperActivity
 * once its context exists.
 */
package search.fafhost.di;

import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostWrapperActivity;

public interface FafHostWrapperActivityComponent {
    void injectFAFHostWrapperActivity(FAFHostWrapperActivity fAFHostWrapperActivity);
}

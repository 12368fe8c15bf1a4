/*
 * Declares the member-injection method that SearchHostWrapperActivityCallback calls on the
 * activity's generated component.
 */
package app.search.hilt;

import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity;

public interface SearchHostWrapperActivityComponent {
    void injectSearchHostWrapperActivity(SearchHostWrapperActivity mainActivity);
}

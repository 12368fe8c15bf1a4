/*
 * Declares the member-injection method that HiltSearchHostBaseFragment calls on its generated
 * component during onAttach.
 */
package app.search.hilt;

import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragment;

public interface SearchHostBaseFragmentComponent {
    void injectSearchHostBaseFragment(SearchHostBaseFragment searchHostBaseFragment);
}

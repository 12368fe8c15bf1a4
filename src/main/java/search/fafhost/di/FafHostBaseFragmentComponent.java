/*
 * Entry point that Hilt_FAFHostBaseFragment's onAttach calls to fill an FAFHostBaseFragment's
 * members.
 */
package search.fafhost.di;

import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment;

public interface FafHostBaseFragmentComponent {
    void injectFAFHostBaseFragment(FAFHostBaseFragment fAFHostBaseFragment);
}

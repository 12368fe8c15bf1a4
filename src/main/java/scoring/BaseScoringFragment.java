package scoring;

import com.pelnenix.feature.prep.impl.common.ui.HiltPrepFragment;

/** Hilt's base of ScoringFragment: injects it through the component's {@link Injector}. */
public abstract class BaseScoringFragment extends HiltPrepFragment {
    /** The component implements this so that ScoringFragment's members can be injected. */
    public interface Injector {
        void injectScoringFragment(com.pelnenix.feature.prep.impl.feature.scoring.ScoringFragment fragment);
    }

    public BaseScoringFragment() {
    }

    public BaseScoringFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        ((Injector) generatedComponent()).injectScoringFragment((com.pelnenix.feature.prep.impl.feature.scoring.ScoringFragment) this);
    }
}

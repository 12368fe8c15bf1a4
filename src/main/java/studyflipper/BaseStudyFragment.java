package studyflipper;

import com.pelnenix.feature.prep.impl.common.ui.HiltPrepFragment;

/** Hilt's base of FlipperFragment: injects it through the component's {@link Injector}. */
public abstract class BaseStudyFragment extends HiltPrepFragment {
    /** The component implements this so that FlipperFragment's members can be injected. */
    public interface Injector {
        void injectFlipperFragment(com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperFragment fragment);
    }

    public BaseStudyFragment() {
    }

    public BaseStudyFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        ((Injector) generatedComponent()).injectFlipperFragment((com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperFragment) this);
    }
}

package session;

import com.pelnenix.feature.prep.impl.common.ui.HiltPrepFragment;

/** Hilt's base of StudySessionFragment: injects it through the component's {@link Injector}. */
public abstract class BaseFragment extends HiltPrepFragment {
    /** The component implements this so that StudySessionFragment's members can be injected. */
    public interface Injector {
        void injectStudySessionFragment(com.pelnenix.feature.prep.impl.feature.studysession.StudySessionFragment fragment);
    }

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        ((Injector) generatedComponent()).injectStudySessionFragment((com.pelnenix.feature.prep.impl.feature.studysession.StudySessionFragment) this);
    }
}

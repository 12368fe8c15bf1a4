package studyguide;

import com.pelnenix.feature.prep.impl.common.ui.HiltPrepFragment;

/** Hilt's base of StudyGuideFragment: injects it through the component's {@link Injector}. */
public abstract class BaseFragment extends HiltPrepFragment {
    /** The component implements this so that StudyGuideFragment's members can be injected. */
    public interface Injector {
        void injectStudyGuideFragment(com.pelnenix.feature.prep.impl.feature.studyguide.StudyGuideFragment fragment);
    }

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        ((Injector) generatedComponent()).injectStudyGuideFragment((com.pelnenix.feature.prep.impl.feature.studyguide.StudyGuideFragment) this);
    }
}

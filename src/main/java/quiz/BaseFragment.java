package quiz;

import com.pelnenix.feature.prep.impl.common.ui.HiltPrepFragment;

/** Hilt's base of MultiChoiceFragment: injects it through the component's {@link Injector}. */
public abstract class BaseFragment extends HiltPrepFragment {
    /** The component implements this so that MultiChoiceFragment's members can be injected. */
    public interface Injector {
        void injectMultiChoiceFragment(com.pelnenix.feature.prep.impl.feature.studysession.multichoice.MultiChoiceFragment fragment);
    }

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        ((Injector) generatedComponent()).injectMultiChoiceFragment((com.pelnenix.feature.prep.impl.feature.studysession.multichoice.MultiChoiceFragment) this);
    }
}

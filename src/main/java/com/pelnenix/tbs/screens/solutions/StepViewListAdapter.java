/*
 * Assembles a multi-view step list from sections stacked in a fixed order: an optional match-score
 * header, a single problem cell, an expandable list of step cells, and a single feedback cell.
 * Each section is registered with the adapter and recorded in dataManagers, and each item binder
 * is recorded in itemBinders. destroy walks those two lists later. Public methods set or remove
 * the single item in the problem and feedback sections, or refill the step list through
 * DataPopulator and the ExpandAdapter that wraps the step section. Click callbacks from binders
 * reach IStepViewEventListener through onItemClicked and onProblemClicked.
 */
package com.pelnenix.tbs.screens.solutions;

import com.pelnenix.qna.R;
import com.pelnenix.sdk.utils.Destroyable;
import com.pelnenix.tbs.models.local.Content;
import com.pelnenix.tbs.models.local.StepContent;
import com.pelnenix.tbs.repository.steps.StepsRepository;
import com.pelnenix.tbs.screens.solutions.utils.expanding.ExpandAdapter;
import com.pelnenix.tbs.screens.solutions.utils.item_decorators.ColorBottomItemDecorator;
import com.pelnenix.tbs.screens.solutions.utils.item_decorators.ColorTopItemDecorator;
import com.pelnenix.tbs.steps.IStepViewEventListener;
import com.pelnenix.tbs.steps.SolutionCellModel;
import com.pelnenix.tbs.steps.blurred.StepBlurredItemBinder;
import com.pelnenix.tbs.steps.datapopulating.DataPopulator;
import com.pelnenix.tbs.steps.expand_all.ExpandAllCellItemBinder;
import com.pelnenix.tbs.steps.feedback.FeedbackCellItemBinder;
import com.pelnenix.tbs.steps.feedback.FeedbackCellModel;
import com.pelnenix.tbs.steps.feedback.OnContentFeedbackLoadedListener;
import com.pelnenix.tbs.steps.header.MatchScoreHeaderCellModel;
import com.pelnenix.tbs.steps.header.MatchScoreHeaderItemBinder;
import com.pelnenix.tbs.steps.header.StepHeaderCellModel;
import com.pelnenix.tbs.steps.header.StepHeaderItemBinder;
import com.pelnenix.tbs.steps.html.StepHtmlItemBinder;
import com.pelnenix.tbs.steps.image.StepImageItemBinder;
import com.pelnenix.tbs.steps.problem.ProblemCellItemBinder;
import com.pelnenix.tbs.steps.problem.ProblemCellModel;
import com.pelnenix.tbs.steps.video.ThumbnailViewFinishedLoadListener;
import com.pelnenix.tbs.steps.video.VideoCellItemBinder;
import com.pelnenix.uicomponents.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mva3.adapter.ItemBinder;
import mva3.adapter.ItemSection;
import mva3.adapter.ListSection;
import mva3.adapter.MultiViewAdapter;
import mva3.adapter.Section;

import analytics.TbsAnalytics;

public class StepViewListAdapter extends MultiViewAdapter implements Destroyable {
    private ExpandAdapter<SolutionCellModel> expandAdapter;
    private ListSection<SolutionCellModel> expandDataManager;
    /**
     * Holds every section added through customAddDataManager so destroy can empty each one; null
     * after destroy.
     */
    private List<Section> dataManagers;
    private ItemSection<FeedbackCellModel> feedbackCellItemManager;
    private FeedbackCellItemBinder feedbackCellItemBinder;
    private String solutionId;
    private final boolean isSubscriber;
    /**
     * Holds every registered binder so destroy can destroy the ones that implement Destroyable;
     * null after destroy.
     */
    private List<ItemBinder> itemBinders;
    private final SolutionsActivity mActivity;
    /**
     * Read only while the adapter is being built; zero or a negative value means no score header
     * is created.
     */
    private int matchScore;
    /**
     * Stays null when matchScore was not positive, which is why removeMatchScoreView checks it.
     */
    private ItemSection<MatchScoreHeaderCellModel> matchScoreItemSection;
    private ItemSection<ProblemCellModel> problemCellItemManager;
    private StepsRepository stepsRepository;
    private final IStepViewEventListener stepViewEventListener;

    /**
     * Drives diffing of the step list section when its contents are replaced.
     */
    public static class StepPayloadProvider implements mva3.adapter.util.PayloadProvider<SolutionCellModel> {
        private StepPayloadProvider() {
        }

        @Override
        public boolean areItemsTheSame(SolutionCellModel solutionCellModel, SolutionCellModel solutionCellModel2) {
            // Always false, so no old step is matched by identity to a new one.
            return false;
        }

        @Override
        public boolean areContentsTheSame(SolutionCellModel solutionCellModel, SolutionCellModel solutionCellModel2) {
            // Equal models count as unchanged except step headers; for example, two equal
            // StepHeaderCellModels still report false, so headers are always rebound.
            return solutionCellModel.equals(solutionCellModel2) && !(solutionCellModel2 instanceof StepHeaderCellModel);
        }

        @Override
        public Object getChangePayload(SolutionCellModel solutionCellModel, SolutionCellModel solutionCellModel2) {
            // A pair of headers gets a non-null empty map as payload; every other pair gets null.
            if ((solutionCellModel instanceof StepHeaderCellModel) && (solutionCellModel2 instanceof StepHeaderCellModel)) {
                return new HashMap();
            }
            return null;
        }
    }

    /**
     * Fields and both lists are assigned before setupAdapterComponents, which reads matchScore,
     * stepsRepository and the listener and appends to itemBinders and dataManagers.
     */
    public StepViewListAdapter(SolutionsActivity solutionsActivity, IStepViewEventListener iStepViewEventListener, StepsRepository stepsRepository, TbsAnalytics tbsAnalytics, OnContentFeedbackLoadedListener onContentFeedbackLoadedListener, ThumbnailViewFinishedLoadListener thumbnailViewFinishedLoadListener, boolean isSubscriber, int matchScore) {
        this.mActivity = solutionsActivity;
        this.stepsRepository = stepsRepository;
        this.stepViewEventListener = iStepViewEventListener;
        this.isSubscriber = isSubscriber;
        this.matchScore = matchScore;
        this.itemBinders = new ArrayList();
        this.dataManagers = new ArrayList();
        setupAdapterComponents(onContentFeedbackLoadedListener, thumbnailViewFinishedLoadListener, tbsAnalytics);
    }

    public void onItemClicked(int position) {
        this.stepViewEventListener.onStepViewBodyClicked(position);
    }

    public void onProblemClicked() {
        this.stepViewEventListener.onProblemClicked();
    }

    public void setSolutionId(String solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Uses whatever solutionId holds at call time, so setSolutionId must be called first or the
     * model receives null; setItem replaces any feedback cell already shown.
     */
    public void addContentFeedbackCell() {
        this.feedbackCellItemManager.setItem(new FeedbackCellModel(this.solutionId));
    }

    public void removeContentFeedbackCell() {
        this.feedbackCellItemManager.removeItem();
    }

    /**
     * A fresh DataPopulator writes the steps into expandAdapter, which fills the step list
     * section.
     */
    public void setSteps(List<StepContent<Content>> steps) {
        new DataPopulator().populateAdapterWithSteps(this.expandAdapter, steps);
    }

    /**
     * Same path as setSteps, but it fills the step section with the blurred placeholder instead of
     * real steps.
     */
    public void showBlurredStep() {
        new DataPopulator().populateAdapterWithBlurredView(this.expandAdapter);
    }

    public void showProblemCell(String problem) {
        this.problemCellItemManager.setItem(new ProblemCellModel(problem));
    }

    public void hideProblemCell() {
        this.problemCellItemManager.removeItem();
    }

    /**
     * Empties only the step section; the score, problem and feedback cells stay.
     */
    public void clearSteps() {
        this.expandAdapter.clear();
    }

    public void removeMatchScoreView() {
        ItemSection<MatchScoreHeaderCellModel> matchScoreItemSection = this.matchScoreItemSection;
        if (matchScoreItemSection != null) {
            matchScoreItemSection.removeItem();
        }
    }

    /**
     * Registers the section with the adapter and records it for destroy; sections appear in the
     * order this is called.
     */
    private void customAddDataManager(Section section) {
        addSection(section);
        this.dataManagers.add(section);
    }

    /**
     * Registers the binder and records it for destroy.
     */
    private void addItemBinder(ItemBinder itemBinder) {
        registerItemBinders(itemBinder);
        this.itemBinders.add(itemBinder);
    }

    /**
     * Runs first in setup, so when the score is positive its section sits above every other
     * section.
     */
    private void addMatchScoreView() {
        if (this.matchScore > 0) {
            this.matchScoreItemSection = new ItemSection<>();
            customAddDataManager(this.matchScoreItemSection);
            addItemBinder(new MatchScoreHeaderItemBinder());
            this.matchScoreItemSection.setItem(new MatchScoreHeaderCellModel(this.matchScore));
        }
    }

    /**
     * The sequence of customAddDataManager calls fixes the on-screen order: score, problem, steps,
     * feedback. expandAdapter must exist before the header and expand-all binders, because both
     * receive it.
     */
    private void setupAdapterComponents(OnContentFeedbackLoadedListener onContentFeedbackLoadedListener, ThumbnailViewFinishedLoadListener thumbnailViewFinishedLoadListener, TbsAnalytics tbsAnalytics) {
        addMatchScoreView();
        addItemBinder(new VideoCellItemBinder(thumbnailViewFinishedLoadListener));
        this.problemCellItemManager = new ItemSection<>();
        customAddDataManager(this.problemCellItemManager);
        addItemBinder(new ProblemCellItemBinder(this, tbsAnalytics));
        this.expandDataManager = new ListSection<>(new StepPayloadProvider());
        customAddDataManager(this.expandDataManager);
        this.expandAdapter = new ExpandAdapter<>(this.expandDataManager);
        // The header, HTML, image and blurred binders all share this one decorator instance.
        mva3.adapter.decorator.Decorator itemDecorator = getItemDecorator();
        StepHeaderItemBinder stepHeaderItemBinder = new StepHeaderItemBinder(this.expandAdapter);
        stepHeaderItemBinder.addDecorator(itemDecorator);
        addItemBinder(stepHeaderItemBinder);
        StepHtmlItemBinder stepHtmlItemBinder = new StepHtmlItemBinder(this, this.stepsRepository, tbsAnalytics);
        stepHtmlItemBinder.addDecorator(itemDecorator);
        addItemBinder(stepHtmlItemBinder);
        StepImageItemBinder stepImageItemBinder = new StepImageItemBinder(this, this.stepsRepository, tbsAnalytics);
        stepImageItemBinder.addDecorator(itemDecorator);
        addItemBinder(stepImageItemBinder);
        addItemBinder(new ExpandAllCellItemBinder(this.expandAdapter, this.stepViewEventListener));
        StepBlurredItemBinder stepBlurredItemBinder = new StepBlurredItemBinder();
        stepBlurredItemBinder.addDecorator(itemDecorator);
        addItemBinder(stepBlurredItemBinder);
        this.feedbackCellItemManager = new ItemSection<>();
        customAddDataManager(this.feedbackCellItemManager);
        this.feedbackCellItemBinder = new FeedbackCellItemBinder(onContentFeedbackLoadedListener);
        this.feedbackCellItemBinder.addDecorator(getFeedbackItemDecorator());
        addItemBinder(this.feedbackCellItemBinder);
    }

    private mva3.adapter.decorator.Decorator getItemDecorator() {
        // Converts 1 dp and two 24 dp values to pixels for the activity; at density 2.0 this gives
        // 2, 48 and 48.
        int dpToPx = UtilsKt.dpToPx(1.0f, this.mActivity);
        int dpToPx2 = UtilsKt.dpToPx(24.0f, this.mActivity);
        int dpToPx3 = UtilsKt.dpToPx(24.0f, this.mActivity);
        return new ColorBottomItemDecorator(this, androidx.core.content.ContextCompat.getColor(this.mActivity, R.color.horizon_neutral_200), dpToPx, dpToPx2, dpToPx3);
    }

    private mva3.adapter.decorator.Decorator getFeedbackItemDecorator() {
        int dpToPx = UtilsKt.dpToPx(1.0f, this.mActivity);
        int dpToPx2 = UtilsKt.dpToPx(24.0f, this.mActivity);
        int dpToPx3 = UtilsKt.dpToPx(24.0f, this.mActivity);
        // Same pixel values and color as getItemDecorator, but a top-edge decorator used only by
        // the feedback cell.
        return new ColorTopItemDecorator(this, androidx.core.content.ContextCompat.getColor(this.mActivity, R.color.horizon_neutral_200), dpToPx, dpToPx2, dpToPx3);
    }

    @Override
    public void destroy() {
        // Empties every recorded section and destroys binders that implement Destroyable, then
        // nulls both lists and expandAdapter; after this, a second call or any method that uses
        // these fields hits null.
        for (Section section : this.dataManagers) {
            if (section instanceof ListSection) {
                ((ListSection) section).clear();
            } else if (section instanceof ItemSection) {
                ((ItemSection) section).removeItem();
            }
        }
        this.dataManagers.clear();
        this.dataManagers = null;
        for (ItemBinder itemBinder : this.itemBinders) {
            if (itemBinder instanceof Destroyable) {
                ((Destroyable) itemBinder).destroy();
            }
        }
        this.itemBinders.clear();
        this.itemBinders = null;
        // The step section was already cleared in the loop above; this also resets the adapter
        // wrapping it before the reference is dropped.
        this.expandAdapter.clear();
        this.expandAdapter = null;
    }
}

/*
 * Feeds a RecyclerView screen that shows one question and its answers, built from MultiViewAdapter
 * sections. Single-item managers hold the question, its header, a no-answer cell and a paywall.
 * One list manager holds plain HTML answers, and another, wrapped by ExpandAdapter, holds
 * enhanced-content cells. The activity pushes data in through setQuestion, setIsEC,
 * setHtmlOnlyAnswers or setECAnswer, and showAnswers picks the HTML or enhanced path from the isEC
 * flag, so that flag must be set before answers arrive. Binders call back here for clicks, comment
 * and edit launches and KaTeX errors, which are forwarded to the activity.
 */
package com.pelnenix.qna.answers;

import android.view.View;

import com.ahamed.multiviewadapter.BaseDataManager;
import com.ahamed.multiviewadapter.util.ItemDecorator;
import com.ahamed.multiviewadapter.DataItemManager;
import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.BaseBinder;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.pelnenix.R;
import com.pelnenix.sdk.utils.Destroyable;
import com.pelnenix.inapppurchase.PurchaseModalController;
import com.pelnenix.inapppurchase.PurchaseService;
import com.pelnenix.qna.answers.enhanced_content.common.ECCellModel;
import com.pelnenix.qna.answers.enhanced_content.datapopulating.DataPopulator;
import com.pelnenix.qna.answers.enhanced_content.expand_all.ExpandAllCellItemBinder;
import com.pelnenix.qna.answers.enhanced_content.expanding.ExpandAdapter;
import com.pelnenix.qna.answers.enhanced_content.feedback.FeedbackCellItemBinder;
import com.pelnenix.qna.answers.enhanced_content.main_header.MainHeaderCellItemBinder;
import com.pelnenix.qna.answers.enhanced_content.math_webview.MathWebViewCellItemBinder;
import com.pelnenix.qna.answers.enhanced_content.models.ECAnswerInfo;
import com.pelnenix.qna.answers.enhanced_content.step_header.StepHeaderCellItemBinder;
import com.pelnenix.qna.answers.enhanced_content.step_header.StepHeaderCellModel;
import com.pelnenix.qna.answers.entities.AnswerInfo;
import com.pelnenix.qna.answers.html_only.HtmlOnlyCellItemBinder;
import com.pelnenix.qna.answers.html_only.HtmlOnlyCellModel;
import com.pelnenix.qna.answers.item_decorators.ColorBottomItemDecorator;
import com.pelnenix.qna.answers.item_decorators.HTMLOnlyAnswersDecorator;
import com.pelnenix.qna.answers.item_decorators.MainHeaderItemDecorator;
import com.pelnenix.qna.answers.no_answer.NoAnswerCellItemBinder;
import com.pelnenix.qna.answers.no_answer.NoAnswerCellModel;
import com.pelnenix.qna.answers.paywall.PaywallCellItemBinder;
import com.pelnenix.qna.answers.paywall.PaywallCellModel;
import com.pelnenix.qna.answers.question.QuestionCellItemBinder;
import com.pelnenix.qna.answers.question.QuestionCellModel;
import com.pelnenix.qna.answers.question_header.QuestionHeaderCellItemBinder;
import com.pelnenix.qna.answers.question_header.QuestionHeaderCellModel;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna_old.wizard.PostQuestionDialogs;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.NetworkUtils;
import com.pelnenix.sdk.utils.UIUtils;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionAndAnswersAdapter extends RecyclerAdapter implements Destroyable {
    /**
     * Row index of the first answer: the question and question header sections are added first and
     * hold a single item each, so answers start at index 2.
     */
    public static final int FIRST_ANSWER_VIEW_POSITION = 2;

    /**
     * Every binder and data manager registered through addItemBinder and customAddDataManager is
     * also kept in these lists so destroy can clear or destroy each one.
     */
    private List<BaseBinder> itemBinders;
    private List<BaseDataManager> dataManagers;

    private QuestionAndAnswersActivity mActivity;
    private PostQuestionDialogs postQuestionDialogs;

    private PurchaseModalController modalController;
    private PurchaseService purchaseService;

    private DataItemManager<QuestionCellModel> questionDataManager;
    private DataItemManager<QuestionHeaderCellModel> questionHeaderDataManager;
    private DataItemManager<PaywallCellModel> paywallDataManager;
    private DataListManager<HtmlOnlyCellModel> answersDataManager;
    /**
     * Wraps the enhanced-content list manager built in setupAdapterComponents; the
     * enhanced-content header binders receive it, and DataPopulator fills it in showECAnswer.
     */
    private ExpandAdapter ecExpandAdapter;
    private DataItemManager<NoAnswerCellModel> noAnswerDataManager;

    /**
     * Read by showQuestion for the header model and by showAnswers to pick the enhanced or HTML
     * path, so it has to be set before the question and answers are pushed in.
     */
    private boolean isEC;

    private QuestionInfo mQInfo;
    private ECAnswerInfo ecAnswerInfo;
    /**
     * Index of the accepted answer in mAnswers: -1 until setupBestAnswer finds it, then 0 because
     * it is moved to the front.
     */
    private int mBestAnswerIndex = -1;

    //All answers including best answer
    private List<AnswerInfo> mAnswers = new ArrayList<>();
    private OnFirstContentViewLoadedListener firstContentViewLoadedListener;

    public QuestionAndAnswersAdapter(QuestionAndAnswersActivity activity, PurchaseService purchaseService, PurchaseModalController modalController, EcAnalyticsCallback callback) {
        this.mActivity = activity;
        this.purchaseService = purchaseService;
        this.modalController = modalController;
        this.itemBinders = new ArrayList<>();
        this.dataManagers = new ArrayList<>();
        setupAdapterComponents(callback);
    }

    /**
     * Data managers are added in the order they should appear on screen: question, question
     * header, HTML answers, no-answer cell, enhanced content, and the paywall last. The enhanced
     * list gets ECPayloadProvider so its item changes are diffed by the rules in that class.
     */
    private void setupAdapterComponents(EcAnalyticsCallback callback) {

        postQuestionDialogs = new PostQuestionDialogs(mActivity);

        questionDataManager = new DataItemManager<>(this);
        questionHeaderDataManager = new DataItemManager<>(this);
        answersDataManager = new DataListManager<>(this);
        paywallDataManager = new DataItemManager<>(this);
        noAnswerDataManager = new DataItemManager<>(this);
        DataListManager ecDataManager = new DataListManager(this, new ECPayloadProvider());

        customAddDataManager(questionDataManager);
        customAddDataManager(questionHeaderDataManager);
        customAddDataManager(answersDataManager);
        customAddDataManager(noAnswerDataManager);
        customAddDataManager(ecDataManager);

        ecExpandAdapter = new ExpandAdapter(ecDataManager);

        customAddDataManager(paywallDataManager);

        // One decorator instance is shared by the question and question header binders, so both
        // draw the same divider.
        ItemDecorator quesionItemDecorator = getQuesionItemDecorator();

        QuestionCellItemBinder questionCellItemBinder = new QuestionCellItemBinder(this);
        questionCellItemBinder.addDecorator(quesionItemDecorator);
        addItemBinder(questionCellItemBinder);

        QuestionHeaderCellItemBinder questionHeaderCellItemBinder = new QuestionHeaderCellItemBinder();
        questionHeaderCellItemBinder.addDecorator(quesionItemDecorator);
        addItemBinder(questionHeaderCellItemBinder);

        HtmlOnlyCellItemBinder htmlOnlyCellItemBinder = new HtmlOnlyCellItemBinder(this);
        htmlOnlyCellItemBinder.addDecorator(getHtmlOnlyItemDecorator());
        addItemBinder(htmlOnlyCellItemBinder);

        addItemBinder(new NoAnswerCellItemBinder());

        addItemBinder(new PaywallCellItemBinder());

        // The main header, expand-all and step header binders share ecExpandAdapter and the
        // analytics callback, so taps in any of them act on the same ExpandAdapter and report
        // through one callback.
        MainHeaderCellItemBinder mainHeaderCellItemBinder = new MainHeaderCellItemBinder(ecExpandAdapter, callback);
        mainHeaderCellItemBinder.addDecorator(getMainHeaderItemDecorator());
        addItemBinder(mainHeaderCellItemBinder);
        addItemBinder(new ExpandAllCellItemBinder(ecExpandAdapter, callback));
        addItemBinder(new StepHeaderCellItemBinder(ecExpandAdapter, callback));
        addItemBinder(new MathWebViewCellItemBinder(mActivity, this));
        addItemBinder(new FeedbackCellItemBinder());
    }

    public void onQuestionClicked(final QuestionCellItemBinder.QuestionViewHolder holder) {
        onItemClicked(holder.getAdapterPosition());
        mActivity.onQuestionClicked();
    }

    public void onHtmlOnlyClicked(final HtmlOnlyCellItemBinder.HtmlAnswerCellViewHolder holder) {
        int position = holder.getAdapterPosition();
        // Lowers the holder position by one before opening the full view, except at position 0,
        // which is passed unchanged; for example, an answer bound at adapter position 3 opens
        // full-view index 2.
        int adapterPosition = position != 0 ? position - 1 : position;
        onItemClicked(adapterPosition);
        mActivity.onHtmlAnswerClicked();
    }

    /**
     * Reads mQInfo, so it relies on setQuestion having run before any cell reports an error.
     */
    public void onKatexErrorFound(String errorStr) {
        Logger.e(errorStr + " ; questionId=" + mQInfo.getId());
    }

    /**
     * Stores the question for setupBestAnswer, HTML answer cells and error logging, then fills the
     * question and header sections at once.
     */
    public void setQuestion(QuestionInfo questionModel) {
        this.mQInfo = questionModel;
        showQuestion(questionModel);
    }

    public void setIsEC(boolean isEC) {
        this.isEC = isEC;
    }

    public void setHtmlOnlyAnswers(List<AnswerInfo> answers) {
        // Keeps the given list itself rather than a copy, so the best-answer reordering also
        // reorders the caller's list. A non-empty list needs setQuestion first, because
        // setupBestAnswer reads mQInfo. An empty list skips the reordering, but showAnswers still
        // runs and removes the paywall.
        this.mAnswers = answers;

        if (mAnswers.size() > 0) {
            setupBestAnswer();
        }
        showAnswers();
    }

    public void onItemClicked(int position) {
        mActivity.openFullView(position);
    }

    /**
     * The listener is optional; when none is set, the event is dropped.
     */
    public void onFirstContentFeedbackShown() {
        if (firstContentViewLoadedListener != null) {
            firstContentViewLoadedListener.onFirstContentViewLoaded();
        }
    }

    public void launchCommentsActivity(String questionId) {
        mActivity.openQuestionCommentsActivity(questionId);
    }

    public void launchAnswerCommentsActivity(String answerId) {
        mActivity.openAnswerCommentsActivity(answerId);
    }

    public void launchEditQuestionActivity(String qId, String qText, int slid) {
        // Does nothing while offline, and gives the user no feedback from here.
        if (!NetworkUtils.isNetworkOnline(mActivity))
            return;

        mActivity.openEditQuestionActivity(qId, qText, slid);
    }

    public void setFirstContentViewLoadedListener(OnFirstContentViewLoadedListener listener) {
        this.firstContentViewLoadedListener = listener;
    }

    public void setECAnswer(ECAnswerInfo answer) {
        // The stored answer is only drawn if isEC is true when showAnswers runs; otherwise HTML
        // answers are shown and this value waits for a later call.
        this.ecAnswerInfo = answer;
        showAnswers();
    }

    private void addItemBinder(BaseBinder itemBinder) {
        registerBinder(itemBinder);
        itemBinders.add(itemBinder);
    }

    private void customAddDataManager(BaseDataManager dataManager) {
        addDataManager(dataManager);
        dataManagers.add(dataManager);
    }

    private boolean isEC() {
        return isEC;
    }

    private void showQuestion(QuestionInfo questionInfo) {
        // The header model takes the current isEC value, so a later setIsEC does not change a
        // header that is already built.
        QuestionCellModel questionCellModel = new QuestionCellModel(questionInfo);
        questionDataManager.setItem(questionCellModel);

        QuestionHeaderCellModel questionHeaderCellModel = new QuestionHeaderCellModel(questionInfo, isEC);
        questionHeaderDataManager.setItem(questionHeaderCellModel);
    }

    private void showAnswers() {
        // The paywall is removed first, so showing answers replaces any paywall shown before. In
        // HTML mode, a null or empty answer list leaves the answer section as it was.
        hidePaywall();
        if (isEC()) {
            showECAnswer();
        } else {
            if (mAnswers != null && mAnswers.size() > 0) {
                showHtmlAnswers();
            }
        }
    }

    public void showNoAnswers() {
        noAnswerDataManager.setItem(new NoAnswerCellModel());
    }

    public void showPaywall() {
        // Builds a new purchase view from the modal controller on each call; since the section
        // holds one item, setItem replaces any earlier paywall.
        View purchaseModal = modalController.getPurchaseModal(null, 0, purchaseService, mActivity.getLayoutInflater());
        PaywallCellModel paywallCellModel = new PaywallCellModel(purchaseModal);
        paywallDataManager.setItem(paywallCellModel);
    }

    private void hidePaywall() {
        paywallDataManager.removeItem();
    }

    private void showHtmlAnswers() {
        if (mAnswers != null) {
            // Each answer is wrapped with the question and its index in the reordered list, so
            // index 0 is the accepted answer when one was found. The whole section is replaced in
            // one set call.
            ArrayList<HtmlOnlyCellModel> htmlOnlyCellModels = new ArrayList<>(mAnswers.size());
            for (int i = 0; i < mAnswers.size(); i++) {
                AnswerInfo answerInfo = mAnswers.get(i);
                HtmlOnlyCellModel htmlOnlyCellModel = new HtmlOnlyCellModel(answerInfo, mQInfo, i);
                htmlOnlyCellModels.add(htmlOnlyCellModel);
            }

            answersDataManager.set(htmlOnlyCellModels);
        }
    }

    private void showECAnswer() {
        // A new DataPopulator is made on each call and fills ecExpandAdapter from the stored
        // ecAnswerInfo and the activity.
        new DataPopulator().populateECAdapter(ecExpandAdapter, ecAnswerInfo, mActivity);
    }

    private void hideECAnswer() {
        ecExpandAdapter.clear();
    }

    private void hideHtmlAnswers() {
        answersDataManager.clear();
    }

    // Convention: the accepted answer is always shown first
    private void setupBestAnswer() {
        // Requires mQInfo from setQuestion. Finds the first answer whose id equals the accepted id
        // and moves it to index 0. Example: for answers [a, b, c] with b accepted, counter reaches
        // 1, b is removed and reinserted, giving [b, a, c] and mBestAnswerIndex 0. If no id
        // matches, the order stays as it was.
        String bestAnswerId = mQInfo.getBestAnswerId();

        if (bestAnswerId == null) { //No accepted answers
            return;
        }

        // Starting at -1 and incrementing before the comparison keeps counter equal to the current
        // element's index.
        int counter = -1;
        for (AnswerInfo answerInfo : mAnswers) {
            ++counter;
            if (bestAnswerId.equals(answerInfo.getId())) {
                mBestAnswerIndex = counter;
                break;
            }
        }

        if (mBestAnswerIndex != -1) {
            int bestAnswerIndex = 0;
            AnswerInfo bestAnswerInfo = mAnswers.get(mBestAnswerIndex);
            mAnswers.remove(mBestAnswerIndex);

            mAnswers.add(bestAnswerIndex, bestAnswerInfo);
            mBestAnswerIndex = bestAnswerIndex;
        }
    }

    private ItemDecorator getMainHeaderItemDecorator() {
        // Six dp, converted to pixels, is passed as the second argument, with 0 as the first.
        int step = UIUtils.dpToPx(mActivity, 6);
        return new MainHeaderItemDecorator(0, step);
    }

    private ItemDecorator getQuesionItemDecorator() {
        // A 1.5 dp divider in the grey_ee_divider color, converted to pixels for the device
        // density; the HTML-only decorator below uses the same values.
        int step = UIUtils.dpToPx(mActivity, 1.5f);
        return new ColorBottomItemDecorator(androidx.core.content.ContextCompat.getColor(mActivity, R.color.grey_ee_divider), step);
    }

    private ItemDecorator getHtmlOnlyItemDecorator() {
        int step = UIUtils.dpToPx(mActivity, 1.5f);
        return new HTMLOnlyAnswersDecorator(androidx.core.content.ContextCompat.getColor(mActivity, R.color.grey_ee_divider), step);
    }

    @Override
    public void destroy() {
        // After these references are set to null, any method that reaches mActivity, dataManagers,
        // itemBinders or ecExpandAdapter would throw NullPointerException, so the adapter must not
        // be used again.
        mActivity = null;
        firstContentViewLoadedListener = null;
        modalController = null;
        purchaseService = null;

        // List managers are cleared and single-item managers emptied, so every section loses its
        // rows before the lists are dropped.
        for (BaseDataManager dataManager : dataManagers) {
            if (dataManager instanceof DataListManager) {
                ((DataListManager) dataManager).clear();
            } else if (dataManager instanceof DataItemManager) {
                ((DataItemManager) dataManager).removeItem();
            }
        }
        dataManagers.clear();
        dataManagers = null;

        // Only binders that implement Destroyable are destroyed; the rest are simply dropped from
        // the list.
        for (BaseBinder itemBinder : itemBinders) {
            if (itemBinder instanceof Destroyable) {
                ((Destroyable) itemBinder).destroy();
            }
        }
        itemBinders.clear();
        itemBinders = null;

        ecExpandAdapter.clear();
        ecExpandAdapter = null;
    }

    /**
     * Diff rules for enhanced-content cells, used by the list manager when its items are replaced.
     */
    private static class ECPayloadProvider implements com.ahamed.multiviewadapter.util.PayloadProvider<ECCellModel> {
        @Override
        public boolean areContentsTheSame(ECCellModel oldItem, ECCellModel newItem) {
            // Equal items count as unchanged, except step headers, which always count as changed
            // so their rows are bound again.
            return oldItem.equals(newItem) && !(newItem instanceof StepHeaderCellModel);
        }

        @Override
        public Object getChangePayload(ECCellModel oldItem, ECCellModel newItem) {
            // When a step header is replaced by another step header, an empty map is returned as a
            // non-null payload; every other pair gets null.
            if (oldItem instanceof StepHeaderCellModel && newItem instanceof StepHeaderCellModel) {
                return new HashMap<>();
            }
            return null;
        }
    }

    interface OnFirstContentViewLoadedListener {
        void onFirstContentViewLoaded();
    }

    /**
     * Receives enhanced-content events from the main header, expand-all and step header binders.
     */
    public interface EcAnalyticsCallback {
        void onEvent(QuestionAndAnswersAnalytics.QnaEcEvents event);
    }

}

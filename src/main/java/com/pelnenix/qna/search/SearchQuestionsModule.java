/*
 * Runs the questions search: it sends the filter to QNARepository, fetches later pages with the
 * base class's mNextPage cursor, and opens a result or a recent question through
 * CrossAppNavigation. When the filter is empty it lists recent questions from
 * RecentQuestionsService. The views for that list are built in inflateBlankSearchLayout, and
 * showBlank fills them later. Each result can also open a paged preview dialog. That dialog reads
 * the same mAdapter as the result list and keeps in step with it through a data observer that is
 * registered when the dialog opens and removed when it is dismissed.
 */
package com.pelnenix.qna.search;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelnenix.R;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.navigation.CrossAppNavigation;
import com.pelnenix.qna.search.adapters.RecentQuestionsSearchAdapter;
import com.pelnenix.qna.search.adapters.SearchQuestionsAdapter;
import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.qna.search.repository.QNARepository;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.subscription.manager.SubscriptionManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.search.SearchModule;
import com.pelnenix.search.adapters.BaseSearchAdapter;
import com.pelnenix.search.host.SearchHost;
import com.pelnenix.search.models.SearchType;
import com.pelnenix.services.RecentQuestionsService.RecentQuestion;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;
import com.pelnenix.services.analytics.SearchQuestionAnalytics;
import com.pelnenix.services.qna.PostQuestionService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The module is its own preview-click listener, so the adapter calls back into
 * onPreviewQuestionClicked with the position of the tapped row.
 */
public class SearchQuestionsModule extends SearchModule<QuestionInfo> implements SearchQuestionsAdapter.OnPreviewQuestionClickedListener {

    /**
     * Page name reported to pageTrackAnalytics each time a preview page is selected, together with
     * that question's id.
     */
    private static final String PAGENAME_SEARCH_QNA_PREVIEW_ACTIVITY = "preview";

    @Inject
    SearchQuestionAnalytics mSearchAnalytics;
    @Inject
    PageTrackAnalytics pageTrackAnalytics;
    @Inject
    PostQuestionService mPostQuestionService;
    @Inject
    SubscriptionManager mSubscriptionManager;
    @Inject
    QNARepository mQnaRepository;
    @Inject
    RecentQuestionsService mRecentQuestionsService;
    @Inject
    CrossAppNavigation mCrossAppNavigation;

    /**
     * Set only in inflateBlankSearchLayout, so that method must run before showBlank touches these
     * views.
     */
    private ListView recentQuestionsListView;
    private View recentQuestionsTitle;
    private RecentQuestionsSearchAdapter recentQuestionsAdapter;
    /**
     * Cache of the sorted recent questions, used by the blank-state list and by isInitialFocus. It
     * is filled lazily by isInitialFocus and reloaded on every showBlank.
     */
    private ArrayList<RecentQuestion> mRecentQuestions;



    public SearchQuestionsModule(SearchHost searchFragmentsContainer,
                                 RecyclerView listView,
                                 LinearLayout searchNotFound,
                                 LinearLayout footer,
                                 SearchView searchView) {
        super(searchFragmentsContainer, listView, searchNotFound, footer, searchView);

        // Injection must come before anything that reads the injected fields, including the banner
        // listener below, which uses mSearchAnalytics.
        PelnenixStudyApp.getStudyAppInjector().inject(this);

        initPromoBanner(SearchType.TBS,
                R.drawable.search_promo_icon, R.string.qna_search_tbs_banner,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSearchAnalytics.trackTBSBannerClicked();
                    }
                });
    }

    @Override
    public void setActive(boolean isActive, boolean animate) {
        super.setActive(isActive, animate);
    }

    @Override
    public BaseSearchAdapter<QuestionInfo> newSearchAdapter() {
        return new SearchQuestionsAdapter(this, this, this);
    }

    @Override
    public void onItemClicked(int position) {
        // The base handling runs first. Nothing is tracked and nothing is opened when getQuestion
        // rejects the row.
        super.onItemClicked(position);
        QuestionInfo firstPageData = getQuestion(position);

        if (firstPageData == null) {
            return;
        }
        mSearchAnalytics.trackSearchQuestionItemClicked(getCurrentFilter());
        goToQuestionActivity(firstPageData.getId(), firstPageData.getUrl());
    }

    /**
     * Returns null when there is no adapter, the adapter is empty, or the item or its id is null,
     * so every caller can treat null as "nothing to open". The position is not range-checked here.
     */
    private QuestionInfo getQuestion(int position) {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return null;
        }
        QuestionInfo question = mAdapter.getItem(position);
        if (question == null || question.getId() == null) {
            return null;
        }
        return question;
    }


    @Override
    public void onPreviewQuestionClicked(int position) {
        mSearchAnalytics.trackQuestionPreviewClicked();

        View previewDialogLayout = mInflater.inflate(R.layout.qna_preview_dialog, null);

        // With a non-cancelable dialog the back key does not close it. Only the close button and
        // "see full" dismiss it, and both go through the dismiss listener.
        final AlertDialog previewDialog = new AlertDialog.Builder(mActivity)
                .setView(previewDialogLayout)
                .setCancelable(false)
                .create();

        View previousBtn = previewDialogLayout.findViewById(R.id.qna_preview_back);
        ImageView previousIcon = (ImageView) previewDialogLayout.findViewById(R.id.qna_preview_back_icn);
        View nextBtn = previewDialogLayout.findViewById(R.id.qna_preview_next);
        ImageView nextIcon = (ImageView) previewDialogLayout.findViewById(R.id.qna_preview_next_icn);

        View seeFullButton = previewDialogLayout.findViewById(R.id.qna_preview_see_full_view);

        previewDialogLayout.findViewById(R.id.qna_preview_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewDialog.dismiss();
            }
        });

        final ViewPager viewPager = (ViewPager) previewDialogLayout.findViewById(R.id.qna_preview_viewpager);
        // The pager shows the same items as mAdapter. When another page exists, the last slot
        // shows a spinner and starts loadMore. For example, with 20 results and more to come,
        // positions 0–18 show text, 19 shows progress, and loadMore is called. Once the load
        // finishes, the observer below refreshes the pager.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mAdapter.getItemCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view;
                if (hasNextPage() && position == mAdapter.getItemCount() - 1) {
                    view = mInflater.inflate(R.layout.qna_preview_progress, container, false);
                    loadMore();
                } else {
                    view = mInflater.inflate(R.layout.qna_preview_text, container, false);
                    TextView previewQuestionTextView = (TextView) view.findViewById(R.id.qna_preview_question_text);
                    String textBody = ((QuestionInfo) mAdapter.getItem(position)).getTextBody();
                    // A null or empty body falls back to the "preview not available" string.
                    previewQuestionTextView.setText(TextUtils.isEmpty(textBody) ? mActivity.getString(R.string.qna_preview_not_available) : textBody);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page, so the spinner page
                // is replaced by text after more results arrive.
                return POSITION_NONE;
            }
        });

        // Keeps the pager count and the arrow states current while results change during the
        // preview, such as after loadMore adds items.
        final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                viewPager.getAdapter().notifyDataSetChanged();
                updatePreviewDialog(viewPager.getCurrentItem(), viewPager, previousBtn, previousIcon, nextBtn, nextIcon);
            }
        };

        mAdapter.registerAdapterDataObserver(adapterDataObserver);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePreviewDialog(position, viewPager, previousBtn, previousIcon, nextBtn, nextIcon);
                // The question is read by position straight from the adapter, without the null and
                // id checks that getQuestion does.
                QuestionInfo question = mAdapter.getItem(position);
                String qnaQuestionId = question.getId();
                List<String> list = new ArrayList<>();
                list.add(qnaQuestionId);
                pageTrackAnalytics.trackPage(AdobeModules.QNA.getModuleName(), PAGENAME_SEARCH_QNA_PREVIEW_ACTIVITY, list);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The pager jumps to the tapped row, so paging starts from the result the user chose.
        viewPager.setCurrentItem(position);

        // The arrows are set directly here because selecting the item that is already current,
        // such as position 0, does not call onPageSelected.
        updatePreviewDialog(position, viewPager, previousBtn, previousIcon, nextBtn, nextIcon);

        previousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard keeps the pager at or above 0. The tracking call runs only when the
                // page actually moves.
                if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    mSearchAnalytics.trackPreviousQuestionPreviewClicked();
                }
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard stops at the last page of the pager's count, which follows mAdapter.
                if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    mSearchAnalytics.trackNextQuestionPreviewClicked();
                }
            }
        });

        seeFullButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getQuestion screens out missing or id-less items before the dialog is dismissed
                // and navigation starts.
                QuestionInfo data = getQuestion(viewPager.getCurrentItem());
                if (data == null) {
                    return;
                }
                mSearchAnalytics.trackViewFullQuestionPreviewClicked();
                previewDialog.dismiss();
                goToQuestionActivity(data.getId(), data.getUrl());
            }
        });

        // Touching outside the dialog does not close it, which matches setCancelable(false) above.
        previewDialog.setCanceledOnTouchOutside(false);

        previewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Without this, each preview opened would leave an observer on mAdapter that still
                // references this dialog's pager and buttons.
                mAdapter.unregisterAdapterDataObserver(adapterDataObserver);
            }
        });
        // Focus moves off the search field and the keyboard is hidden so that the keyboard does
        // not cover the dialog.
        mSearchFragmentsContainer.getFocusTarget().requestFocus();
        Utils.hideSoftKeyboard(mActivity);

        previewDialog.show();
    }

    /**
     * Enables previous only past the first page and next only before the pager's last page, then
     * tints each icon from its button's state. For example, with a count of 5 at position 4,
     * previous is enabled and next is grey. A count of 1 disables both.
     */
    private void updatePreviewDialog(int position, ViewPager viewPager, View previousBtn, ImageView previousIcon, View nextBtn, ImageView nextIcon) {
        int enabledColor = ContextCompat.getColor(mActivity, R.color.primary_gray_text_color);
        int disabledColor = ContextCompat.getColor(mActivity, R.color.primary_gray_disabled_text_color);

        previousBtn.setEnabled(position > 0);
        nextBtn.setEnabled(position < viewPager.getAdapter().getCount() - 1);

        previousIcon.setColorFilter(previousBtn.isEnabled() ? enabledColor : disabledColor);
        nextIcon.setColorFilter(nextBtn.isEnabled() ? enabledColor : disabledColor);
    }

    private void goToQuestionActivity(String id, String url) {
        // The current filter is passed with the id and url when opening the question.
        mCrossAppNavigation.navigateToQuestion(mActivity, getCurrentFilter(), id, url);
    }

    @Override
    public void onSearchCompleted(boolean error) {
        super.onSearchCompleted(error);
        mSearchAnalytics.trackQuestionsResultsOpened(getCurrentFilter());
    }

    @Override
    protected void onSearchFilterChanged() {
        super.onSearchFilterChanged();
    }

    @Override
    protected void onFilterEmpty() {
        super.onFilterEmpty();
    }

    @Override
    protected void showBlank() {
        super.showBlank();
        // The list is reloaded from the service on each blank display, so questions added since
        // the last load appear.
        mRecentQuestions = mRecentQuestionsService.getSortedQuestions();
        if (mRecentQuestions.size() > 0) {
            // Show user last searched question titles
            recentQuestionsTitle.setVisibility(View.VISIBLE);
            recentQuestionsListView.setVisibility(View.VISIBLE);
            // The adapter's contents are replaced, not appended, so entries are not repeated
            // across calls.
            recentQuestionsAdapter.clear();
            recentQuestionsAdapter.addAll(mRecentQuestions);
            recentQuestionsAdapter.notifyDataSetChanged();
        } else {
            recentQuestionsTitle.setVisibility(View.GONE);
            recentQuestionsListView.setVisibility(View.GONE);
        }
    }

    @Override
    public View inflateBlankSearchLayout(LayoutInflater inflater) {
        // There is no parent at inflation time; the base class decides where the view is attached.
        View blankSearch = inflater.inflate(R.layout.search_questions_blank, null);
        recentQuestionsTitle = blankSearch.findViewById(R.id.my_questions_title);
        recentQuestionsListView = (ListView) blankSearch.findViewById(R.id.list_my_questions);
        recentQuestionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecentQuestion recentQuestion = recentQuestionsAdapter.getItem(position);
                mSearchAnalytics.trackRecentQuestionClicked();
                // A recent question holds only an id, so an empty url is passed and navigation
                // relies on the id.
                goToQuestionActivity(recentQuestion.id, "");
            }
        });

        // Prepare adapter
        recentQuestionsAdapter = new RecentQuestionsSearchAdapter(mActivity, new ArrayList<RecentQuestion>());
        recentQuestionsListView.setAdapter(recentQuestionsAdapter);
        return blankSearch;
    }

    @Override
    public void onForeground() {
        super.onForeground();
    }

    /**
     * Reports initial focus only when the user has no recent questions, which loads and caches
     * them on first use.
     */
    @Override
    public boolean isInitialFocus() {
        if (mRecentQuestions == null) {
            mRecentQuestions = mRecentQuestionsService.getSortedQuestions();
        }
        return mRecentQuestions.size() == 0;
    }

    @Override
    protected void query(String filter, NetworkResult<QuestionInfo[]> callback) {
        // The first page is requested by filter text. Later pages use the cursor held in
        // mNextPage.
        mQnaRepository.queryQuestions(filter, callback);
    }

    @Override
    protected void queryNextPage(NetworkResult<QuestionInfo[]> callback){
        mQnaRepository.queryQuestions(callback, mNextPage);
    }

    @Override
    public int getNoResultsImage() {
        return R.drawable.qna_search_no_results;
    }

    @Override
    public int getSearchFilterHint() {
        return R.string.qna_search_question_hint;
    }

    @Override
    protected int getSearchNotFoundLayout() {
        return R.layout.searching_not_found_qna;
    }

    /**
     * Users without a subscription always go to posting. Subscribers go only when
     * PostQuestionService approves. The current query is passed only when it is non-empty,
     * otherwise null. The ask click is tracked whether or not navigation happens.
     */
    public void onAskQuestion(boolean prefillData) {
        clearFocus();
        if (!mSubscriptionManager.hasSubscription() ||
                mPostQuestionService.canPostQuestionWithFailureDialog(mActivity)) {
            Utils.hideSoftKeyboard(mActivity);
            String filterIfHasOne = mSearchView != null && mSearchView.getQuery() != null && mSearchView.getQuery().length() > 0 ? mSearchView.getQuery().toString() : null;
            mCrossAppNavigation.navigateToPostQuestion(mActivity,
                    filterIfHasOne, prefillData, "Search Q&A");
        }
        mSearchAnalytics.trackAskQuestionClicked();
    }

    @Override
    protected void setSearchNotFound() {
        // The no-results layout includes a link that switches the search host to the TBS search
        // type.
        mSearchNotFound.findViewById(R.id.textView_qna_search_no_results_search_tbs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchFragmentsContainer.switchToSearchType(SearchType.TBS);
            }
        });
    }
}

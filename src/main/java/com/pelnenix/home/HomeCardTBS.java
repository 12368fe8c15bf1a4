/*
 * Drives a home-screen card with two panels, recent textbook solutions and the user's own
 * questions, and each panel switches between a data view and a no-data view. On every resume the
 * sign-in state picks the signed-in or signed-out path. Recent books then load on a background
 * task and fill a horizontal RecyclerView when the task posts back. For signed-in users,
 * subscription status picks the member or non-member titles, colours and images, and subscribers
 * also get their questions fetched from the repository into a container. Buttons and list items
 * lead to search, a book's solutions screen or the sign-in-and-subscribe flow.
 */
package com.pelnenix.home;

import android.animation.LayoutTransition;
import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.qna.questions.MyQuestionsAdapter;
import com.pelnenix.qna.questions.QNARepository;
import com.pelnenix.qna.questions.QuestionInfo;
import com.pelnenix.sdk.auth.ErrorManager;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.search.SearchType;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.services.analytics.TBSAnalytics;
import com.pelnenix.services.signin.SubscriptionManager;
import com.pelnenix.tbs.datamodels.local.BookData;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.ui.OnRecyclerItemClickListener;
import com.pelnenix.ui.views.CircleButtonView;
import com.pelnenix.utils.IntentUtils;

import java.util.List;

public class HomeCardTBS extends HomeCard implements View.OnClickListener, OnRecyclerItemClickListener {

	/**
	 * Passed to the questions adapter as the row count when it loads into the container.
	 */
	private static final int MY_QUESTIONS_MAX_SHOW = 2;

	private RecentBooksService recentBooksService;
	private HomeScreenAnalytics homeScreenAnalytics;

	private TextView mQnaTitle;
	private TextView mTbsTitle;

	// -- rv stuff ----------------------------------------------------------------------------------------------------------------------------------------------
	private HomeTbsRecyclerViewAdapter mTbsRecyclerAdapter;
	private RecyclerView mTbsRecyclerView;

	private List<RecentBook> mRecentSolutions;
	// -- my questions stuff ------------------------------------------------------------------------------------------------------------------------------------
	private MyQuestionsAdapter mMyQuestionsAdapter;
	private LinearLayout mMyQuestionsContainer;
	// -- dataless stuff ----------------------------------------------------------------------------------------------------------------------------------------
	private View mAskQuestionLargeBtn;
	private View mAskQuestionSmallBtn;
	private View mJoinBtn;
	// -- nodata container stuff --------------------------------------------------------------------------------------------------------------------------------
	private CircleButtonView mTbsNoDataCircle;
	private ImageView mTbsNoDataImage;
	private TextView mTbsNoDataText;
	private ViewGroup mTbsNoDataContainer;
	private ViewGroup mTbsWithDataContainer;
	// -- nodata container stuff --------------------------------------------------------------------------------------------------------------------------------
	private CircleButtonView mQnaNoDataCircle;
	private ImageView mQnaNoDataImage;
	private TextView mQnaNoDataText;

	private ViewGroup mQnaNoDataContainer;
	private ViewGroup mQnaWithDataContainer;
	private QNARepository qnaRepository;

	private SubscriptionManager subscriptionManager;
	private BookRepository mBookRepository;

	public HomeCardTBS(CardContainer container, SigninService signinService, SubscriptionManager subscriptionManager, QNARepository qnaRepository, RecentBooksService recentBooksService,
					   BookRepository bookRepository, final HomeScreenAnalytics homeScreenAnalytics) {
		super(container, CardType.TBS, signinService);
		this.subscriptionManager = subscriptionManager;
		this.qnaRepository = qnaRepository;
		this.recentBooksService = recentBooksService;
		this.homeScreenAnalytics = homeScreenAnalytics;
		mBookRepository = bookRepository;
		init();
	}

	@Override
	protected void initCard() {
		// This card always joins the container; its panels handle the empty cases themselves.
		mContainer.addCard(this);
	}

	@Override
	protected View getCardContent() {
		Logger.d();
		// Each call inflates a new view tree and rebinds every view field, so the fields refer
		// only to the views of the latest tree.
		final View root = mInflater.inflate(R.layout.home_card_tbs, null);
		mTbsNoDataContainer = (ViewGroup) root.findViewById(R.id.tbs_nodata_container);
		mTbsWithDataContainer = (ViewGroup) root.findViewById(R.id.tbs_withdata_container);

		mQnaNoDataContainer = (ViewGroup) root.findViewById(R.id.qna_nodata_container);
		mQnaWithDataContainer = (ViewGroup) root.findViewById(R.id.qna_withdata_container);

		mJoinBtn = root.findViewById(R.id.join_btn);
		// -- tbs --------------------------------------------------------------------------------------------------------------------------------------------------
		final View mFindSolutionsBtn = root.findViewById(R.id.btn_find_solutions);
		// -- qna --------------------------------------------------------------------------------------------------------------------------------------------------
		mAskQuestionSmallBtn = root.findViewById(R.id.ask_question_btn_small);
		mAskQuestionLargeBtn = root.findViewById(R.id.btn_ask_question_large);
		// -- click listener -----------------------------------------------------------------------------------------------------------------------------------------
		mJoinBtn.setOnClickListener(this);
		mFindSolutionsBtn.setOnClickListener(this);
		mAskQuestionLargeBtn.setOnClickListener(this);
		mAskQuestionSmallBtn.setOnClickListener(this);
		// -- strings --------------------------------------------------------------------------------------------------------------------------------------------------
		mTbsTitle = (TextView) root.findViewById(R.id.tbs_title);
		mQnaTitle = (TextView) root.findViewById(R.id.home_qna_title);
		mTbsNoDataCircle = (CircleButtonView) root.findViewById(R.id.tbs_nodata_circle);
		mTbsNoDataImage = (ImageView) root.findViewById(R.id.tbs_nodata_img);
		mTbsNoDataText = (TextView) root.findViewById(R.id.tbs_nodata_txt);
		mQnaNoDataCircle = (CircleButtonView) root.findViewById(R.id.qna_nodata_circle);
		mQnaNoDataImage = (ImageView) root.findViewById(R.id.qna_nodata_img);
		mQnaNoDataText = (TextView) root.findViewById(R.id.qna_nodata_text);
		// -- rv stuff -------------------------------------------------------------------------------------------------------------------------------------------------
		mTbsRecyclerView = (RecyclerView) root.findViewById(R.id.rv_tbs);
		final LayoutAnimationController animationController =
				new LayoutAnimationController(AnimationUtils.loadAnimation(getContext(), R.anim.fade_and_slide_in), 0.2f);
		mTbsRecyclerView.setLayoutAnimation(animationController);
		final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
		mTbsRecyclerView.setAnimationCacheEnabled(true);
		mTbsRecyclerView.setLayoutManager(layoutManager);
		// -- my questions stuff ---------------------------------------------------------------------------------------------------------------------------------------
		mMyQuestionsContainer = (LinearLayout) root.findViewById(R.id.myquestions_container);
		// Animates question rows as they are added to or removed from this container.
		mMyQuestionsContainer.setLayoutTransition(new LayoutTransition());

		// The view tree was just inflated again, so the next load must build new adapters for the
		// new RecyclerView and questions container.
		mTbsRecyclerAdapter = null;
		mMyQuestionsAdapter = null;
		return root;
	}

	@Override
	public void onUserSignedIn() {
		// Resets the questions panel to no-data first; a later questions result for a subscriber
		// replaces it.
		setQnaNoData();
		updateSubscriptionViews();
	}

	private void updateSubscriptionViews() {
		// Only starts the query; its result is applied in onMyQuestionsDataReceived whenever the
		// callback fires, independently of the member or non-member switch below.
		updateQnaData();
		if (subscriptionManager.isSubscriber()) {
			updateUiMember();
		} else {
			updateUiNonMember();
		}
	}

	private void updateTbsData() {
		// Creates a new task on each call, since an AsyncTask instance can be executed only once.
		LoadRecentSolutions bgTask = new LoadRecentSolutions();
		bgTask.execute();
	}

	private void onRecentBooksLoaded(List<RecentBook> recentBooks) {
		Logger.d();
		mRecentSolutions = recentBooks;
		if (mRecentSolutions.size() == 0) {
			setTbsNoData();
		} else {
			mTbsWithDataContainer.setVisibility(View.VISIBLE);
			mTbsNoDataContainer.setVisibility(View.GONE);
			// The adapter is built on the first non-empty load after the view tree is created, and
			// it registers this card for item clicks then. Later loads swap the data and scroll
			// back to the first item.
			if (mTbsRecyclerAdapter != null) {
				mTbsRecyclerAdapter.setData(mRecentSolutions);
				mTbsRecyclerView.scrollToPosition(0);
			} else {
				mTbsRecyclerAdapter = new HomeTbsRecyclerViewAdapter(getContext(), mRecentSolutions, mBookRepository);
				mTbsRecyclerAdapter.setItemClickListener(this);
				mTbsRecyclerView.setAdapter(mTbsRecyclerAdapter);
			}
		}
	}

	private void updateQnaData() {
		// Non-subscribers get no query, so their questions panel stays as updateUiQnaNonMember set
		// it.
		if (subscriptionManager.isSubscriber()) {
			qnaRepository.queryMyQuestions(new NetworkResult<List<QuestionInfo>>() {
				@Override
				public void onSuccess(List<QuestionInfo> questionInfos, String pagination) {
					onMyQuestionsDataReceived(questionInfos);
				}

				@Override
				public void onError(ErrorManager.SdkError error) {
				}
			});
		}
	}

	private void setTbsNoData() {
		mTbsWithDataContainer.setVisibility(View.GONE);
		mTbsNoDataContainer.setVisibility(View.VISIBLE);
	}

	private void setQnaNoData() {
		mQnaWithDataContainer.setVisibility(View.GONE);
		mQnaNoDataContainer.setVisibility(View.VISIBLE);
		mAskQuestionLargeBtn.setVisibility(View.VISIBLE);
		mAskQuestionSmallBtn.setVisibility(View.GONE);
	}

	private void onMyQuestionsDataReceived(List<QuestionInfo> data) {
		// Sign-in is checked again because the user may have signed out while the query was in
		// flight. An empty result also shows the no-data panel with the large ask button.
		if (data.size() == 0 || !signinService.isSignedIn()) {
			setQnaNoData();
		} else {
			mQnaWithDataContainer.setVisibility(View.VISIBLE);
			mQnaNoDataContainer.setVisibility(View.GONE);
			mAskQuestionLargeBtn.setVisibility(View.GONE);
			mAskQuestionSmallBtn.setVisibility(View.VISIBLE);
			// Created once per view tree, with MY_QUESTIONS_MAX_SHOW passed as the row count;
			// later results only replace its data.
			if (mMyQuestionsAdapter == null) {
				mMyQuestionsAdapter = new MyQuestionsAdapter(getContext(), data);
				mMyQuestionsAdapter.loadIntoViewGroup(mMyQuestionsContainer, MY_QUESTIONS_MAX_SHOW);
			} else {
				mMyQuestionsAdapter.setData(data);
			}
		}
	}

	@Override
	public void onUserSignedOut() {
		// Shows non-member styling and both no-data panels. resumeCard still runs the recent-books
		// load after this, so a non-empty result brings the book list back.
		updateUiNonMember();
		setTbsNoData();
		setQnaNoData();
	}

	private void updateUiNonMember() {
		// The join button is shown only in the non-member state.
		mJoinBtn.setVisibility(View.VISIBLE);
		updateUiTbsNonMember();
		updateUiQnaNonMember();
	}

	private void updateUiMember() {
		mJoinBtn.setVisibility(View.GONE);
		updateUiTbsMember();
		updateUiQnaMember();
	}

	private void updateUiTbsNonMember() {
		// Non-member no-data styling uses the primary colour and orange images; the member
		// variants below use the grey stroke colour and grey images.
		mTbsTitle.setText(getContext().getString(R.string.home_tbs_title_nonmember));
		mTbsNoDataCircle.setCircleColor(getContext().getResources().getColor(R.color.colorPrimary));
		mTbsNoDataImage.setImageResource(R.drawable.home_tbs_orange);
		mTbsNoDataText.setText(getContext().getString(R.string.home_tbs_nonmember_nodata));

	}

	private void updateUiTbsMember() {
		mTbsTitle.setText(getContext().getString(R.string.home_tbs_title_member));
		mTbsNoDataCircle.setCircleColor(getContext().getResources().getColor(R.color.home_screen_search_stroke));
		mTbsNoDataImage.setImageResource(R.drawable.home_tbs_grey);
		mTbsNoDataText.setText(getContext().getString(R.string.home_tbs_member_nodata));
	}

	private void updateUiQnaNonMember() {
		// Non-members always see the no-data questions panel with the large ask button.
		setQnaNoData();
		mQnaTitle.setText(getContext().getString(R.string.home_qna_title_nonmember));
		mQnaNoDataCircle.setCircleColor(getContext().getResources().getColor(R.color.colorPrimary));
		mQnaNoDataImage.setImageResource(R.drawable.home_tbs_qna_orange);
		mQnaNoDataText.setText(getContext().getString(R.string.home_qna_nonmember_nodata));
	}

	private void updateUiQnaMember() {
		mQnaTitle.setText(getContext().getString(R.string.home_qna_title_member));
		mQnaNoDataCircle.setCircleColor(getContext().getResources().getColor(R.color.home_screen_search_stroke));
		mQnaNoDataImage.setImageResource(R.drawable.home_tbs_qna_grey);
		mQnaNoDataText.setText(getContext().getString(R.string.home_qna_no_data));
	}

	@Override
	public void resumeCard() {
		Logger.d();
		// Sign-in state is applied before the books load starts, so the panels already carry the
		// right styling while the task runs.
		if (signinService.isSignedIn()) {
			onUserSignedIn();
		} else {
			onUserSignedOut();
		}
		updateTbsData();
	}

	@Override
	public void onClick(View v) {
		// Both ask-question buttons open the question search. The large one is shown in the
		// no-data state and the small one when questions are listed.
		switch (v.getId()) {
			case R.id.join_btn:
				mContainer.authAndSubscribe();
				break;
			case R.id.btn_find_solutions:
				homeScreenAnalytics.trackUnifiedSearchOpened(HomeScreenAnalytics.OpenSearchSource.TbsFindSolutions);
				mContainer.goToSearch(SearchType.TBS);
				break;
			case R.id.btn_ask_question_large:
			case R.id.ask_question_btn_small:
				homeScreenAnalytics.trackUnifiedSearchOpened(HomeScreenAnalytics.OpenSearchSource.QnaAskQuerstion);
				mContainer.goToSearch(SearchType.QNA);
				break;
			default:
				break;
		}
	}

	@Override
	public void onItemClicked(int position) {
		// Book rows open the solutions screen only when the book has a non-empty ISBN-13. The
		// find-solutions item records how many recent books are shown and then opens textbook
		// search.
		final int itemViewType = mTbsRecyclerAdapter.getItemViewType(position);
		switch (itemViewType) {
			case 0: // book item
				BookData book = mTbsRecyclerAdapter.getBook(position);
				if (book != null && !TextUtils.isEmpty(book.getIsbn13())) {
					getContext().startActivity(IntentUtils.getTBSIntent(getContext(), book, TBSAnalytics.TbsViewedSource.RecentTbs));
				}
				break;
			case 1: // find solutions item
				homeScreenAnalytics.trackFindSolutionsClicked(mRecentSolutions.size());
				mContainer.goToSearch(SearchType.TBS);
				break;
			default:
				break;
		}
	}

	@Override
	public void onSubscriptionUpdate(boolean isSubscriber) {
		// A subscription change reruns the questions query and the member styling but does not
		// reload recent books.
		updateSubscriptionViews();
	}

	private class LoadRecentSolutions extends AsyncTask<Void, Void, List<RecentBook>> {

		@Override
		protected List<RecentBook> doInBackground(Void... params) {
			// Runs on a background thread; onPostExecute then hands the list to
			// onRecentBooksLoaded on the main thread, where views may be changed.
			return recentBooksService.getSortedBooks(true);
		}

		@Override
		protected void onPostExecute(List<RecentBook> recentBooks) {
			onRecentBooksLoaded(recentBooks);
		}

	}
}

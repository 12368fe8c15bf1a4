/*
 * Binds the question cell of the Q&A list: author avatar, name and time since publishing, the HTML
 * body in a WebView, a comment counter and an optional edit button. The body loads once per holder
 * behind a shimmer placeholder. The page calls back through the JavaScript bridge with its
 * rendered height, and after a delay the shimmer hides, the WebView fades in, and a blur overlay
 * appears if the body is taller than the collapsed cell. Clicks go to the adapter, which is held
 * weakly, as are the binder and holder inside callbacks.
 */
package com.pelnenix.qna.answers.question;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.pelnenix.R;
import com.pelnenix.sdk.utils.Destroyable;
import com.pelnenix.qna.answers.QuestionAndAnswersAdapter;
import com.pelnenix.qna.TouchableWebView;
import com.pelnenix.qna_old.search.api.QNAUserInfo;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.UIUtils;
import com.pelnenix.ui.DateParser;
import com.pelnenix.ui.ElapsedTimeFormatter;
import com.pelnenix.utils.ImageUtils;
import com.pelnenix.utils.Utils;
import com.pelnenix.utils.ui.AlphaUtil;
import com.pelnenix.utils.ui.ViewUtilsKt;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.Locale;

public class QuestionCellItemBinder extends ItemBinder<QuestionCellModel, QuestionCellItemBinder.QuestionViewHolder> implements Destroyable {
  /**
   * Name under which JavaScriptInterface is exposed to the page script, which must call rendered
   * through it before the body is revealed.
   */
  public static final String JAVASCRIPT_BRIDGE = "Bridge";
  /**
   * Milliseconds between the page's render callback and revealing the body.
   */
  private static final int SHIMMER_DURATION = 500;
  /**
   * Weak, so the click handlers below skip their action once the adapter has been collected.
   */
  private WeakReference<QuestionAndAnswersAdapter> weakAdapter;
  /**
   * The no-argument Handler binds to the Looper of the constructing thread, so the binder must be
   * built on a thread with a Looper; the delayed reveal runs there.
   */
  private Handler handler;

  public QuestionCellItemBinder(QuestionAndAnswersAdapter adapter){
    weakAdapter = new WeakReference<>(adapter);
    this.handler = new Handler();
  }

  @Override
  public QuestionViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    View v = inflater.inflate(R.layout.qna_question_header, parent, false);
    return new QuestionViewHolder(v);
  }

  @Override
  public void bind(QuestionViewHolder holder, QuestionCellModel item) {
    Logger.d("open question WV");
    QuestionInfo question = item.getQuestionInfo();
    final Context context = holder.itemView.getContext();
    QNAUserInfo user = question.getUser();
    // With no user, none of the header views are updated.
    if (user != null) {
      // Without a profile image the loader is still called for this ImageView, with a null URI.
      if (user.getProfileImage() != null) {
        ImageUtils.loadProfileImage(context, user.getProfileImage().getUri(), holder.ivUser);
      } else {
        ImageUtils.loadProfileImage(context, null, holder.ivUser);
      }
      // The header is hidden for a missing display name or one equal to the localized anonymous
      // label.
      if (isAnonymousUser(context, user)) {
        holder.qnaQuestionHeader.setVisibility(View.GONE);
      } else {
        holder.tvUserName.setText(user.getDisplayName());
        // On a ParseException the error is only logged and the when-asked text keeps its previous
        // value.
        try {
          long publishTime = DateParser.parse(question.getPublishedDate()).getTimeInMillis();
          String timeAgo = ElapsedTimeFormatter.format(publishTime, System.currentTimeMillis());
          // The elapsed-time text fills the placeholder of the localized "ago" template.
          String whenAsked = String.format(context.getString(R.string.qna_time_string_ago), timeAgo);
          holder.tvWhenAsked.setText(whenAsked);
        } catch (ParseException e) {
          Logger.e(e);
        }
      }
    }

    // bind may be called more than once; the web view is loaded only the first time
    if (!holder.isWebViewLoaded) {
      showShimmerAnimation(holder);
      // The flag lives on the holder, so the body is loaded once per holder instance.
      holder.isWebViewLoaded = true;
      // INVISIBLE rather than GONE keeps the WebView in the layout, so the page can render and
      // report its height while hidden.
      holder.wvQuestionBody.setVisibility(View.INVISIBLE);
      // The body is formatted into the shared HTML template, and the result is stored on the
      // question before loading.
      question.setFullHtmlContent(String.format(Utils.getQNAHtmlTemplates(), question.getHtmlBody()));
      // Registered before loading, since WebView injects an added JavaScript interface on the next
      // page load.
      holder.wvQuestionBody.addJavascriptInterface(new JavaScriptInterface(this, holder), JAVASCRIPT_BRIDGE);
      holder.wvQuestionBody.loadDataWithBaseURL("http://localhost", question.getFullHtmlContent(), "text/html", "UTF-8", null);
    }


    int comments = question.getCommentCount();
    holder.qnaQuestionFooter.setVisibility(View.VISIBLE);
    // Positive counts are formatted with Locale.US, while zero or a negative count shows "0".
    // Example: 3 gives "3" with icon_message_on, and 0 gives "0" with icon_message.
    holder.tvCommentsText.setText(comments > 0 ? String.format(Locale.US, "%d", comments) : "0");
    holder.tvCommentsText.setCompoundDrawablesWithIntrinsicBounds(comments > 0 ? R.drawable.icon_message_on : R.drawable.icon_message, 0, 0, 0);
    // A new listener is set on each bind so that it refers to the question currently bound.
    holder.tvCommentsText.setOnClickListener(new CommentsClickListener(this, question));

    if(question.isEditable()) {
      holder.qnaEditQuestionView.setVisibility(View.VISIBLE);
      // The edit click is debounced by 1000 ms and opens the edit screen with the question's id,
      // HTML body and subject id.
      AddMoreInfoClickHandler(new WeakReference<>(this), holder.qnaEditQuestionView, question);
    } else {
      holder.qnaEditQuestionView.setVisibility(View.GONE);
    }
    holder.itemView.setOnClickListener(new ItemViewClickListener(this, holder));
  }

  @Override
  public boolean canBindData(Object item) {
    return item instanceof QuestionCellModel;
  }

  /**
   * Populates the view after a short delay once the web view content was rendered.
   *
   * @param renderedHeight
   *         the height of the loaded webview in dp.
   */
  private void onWebItemFinishLoading(QuestionViewHolder holder, int renderedHeight) {
    // The page reports its height in dp, which is converted to pixels because the collapsed height
    // is a pixel dimension.
    int renderedPixelsHeight = UIUtils.dpToPx(holder.itemView.getContext(), renderedHeight);
    // The runnable is stored on the holder and posted on the binder's handler to run after
    // SHIMMER_DURATION ms.
    holder.renderedDoneRunnable = () -> populateViewAfterWebViewRendered(holder, renderedPixelsHeight);
    handler.postDelayed(holder.renderedDoneRunnable, SHIMMER_DURATION);
  }

  /**
   * Hides the placeholder, fades in the body, then adds the blur when the body overflows the
   * collapsed height.
   */
  private void populateViewAfterWebViewRendered(QuestionViewHolder holder, int renderedHeight) {
    hideShimmerAnimation(holder);
    showWebViewAnimated(holder);
    showMoreContentBlurIfNeeded(holder, renderedHeight);
  }

  private void showWebViewAnimated(QuestionViewHolder holder) {
    holder.wvQuestionBody.setVisibility(View.VISIBLE);
    AlphaUtil.showViewAnimated(holder.wvQuestionBody);
  }

  /**
   * The blur is only ever made visible here; this method never hides it.
   */
  private void showMoreContentBlurIfNeeded(QuestionViewHolder holder, int renderedHeight) {
    if (isWebViewHeightLargerThanCollapsed(holder, renderedHeight)) {
      holder.webViewBlur.setVisibility(View.VISIBLE);
      AlphaUtil.showViewAnimated(holder.webViewBlur);
    }
  }

  private boolean isWebViewHeightLargerThanCollapsed(QuestionViewHolder holder, int renderedHeight) {
    // Strictly greater: with a collapsed height of 300 px, a 300 px body shows no blur and a 301
    // px body does.
    return renderedHeight > getWebViewCollapsedHeight(holder);
  }

  private int getWebViewCollapsedHeight(QuestionViewHolder holder) {
    return holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.question_and_answer_activity_question_cell_web_view_height);
  }

  private boolean isAnonymousUser(Context context, QNAUserInfo user) {
    // Compared exactly, so a name that differs from the anonymous label only in case counts as a
    // named user.
    return user.getDisplayName() == null || user.getDisplayName().equals(context.getString(R.string.anonymous_question));
  }

  private void showShimmerAnimation(QuestionViewHolder holder) {
    holder.shimmerLayout.setVisibility(View.VISIBLE);
    holder.shimmerLayout.startShimmerAnimation();
  }

  private void hideShimmerAnimation(QuestionViewHolder holder) {
    holder.shimmerLayout.stopShimmerAnimation();
    holder.shimmerLayout.setVisibility(View.GONE);
  }

  private void handleItemViewClicked(QuestionViewHolder holder) {
    // The click is dropped when the adapter has been collected.
    QuestionAndAnswersAdapter adapter = weakAdapter.get();
    if (adapter != null) {
      adapter.onQuestionClicked(holder);
    }
  }

  private void handleCommentsButtonClicked(QuestionInfo questionInfo) {
    String questionId = questionInfo.getId();
    QuestionAndAnswersAdapter adapter = weakAdapter.get();
    if (adapter != null) {
      adapter.launchCommentsActivity(questionId);
    }
  }

  private void handleAddMoreButtonClicked(QuestionInfo questionInfo) {
    QuestionAndAnswersAdapter adapter = weakAdapter.get();
    if (adapter != null) {
      adapter.launchEditQuestionActivity(questionInfo.getId(),
                                         questionInfo.getHtmlBody(),
                                         questionInfo.getSubjectId());
    }
  }

  /**
   * Takes the binder through a weak reference so the debounced lambda does not keep it alive.
   * Unit.INSTANCE is returned because the Kotlin callback expects a Unit result.
   */
  private void AddMoreInfoClickHandler(WeakReference<QuestionCellItemBinder> binderRef, View editView, QuestionInfo question) {
    ViewUtilsKt.clickWithDebounce(editView, 1000L, () -> {
      QuestionCellItemBinder binder = binderRef.get();
      if (binder != null) {
        binder.handleAddMoreButtonClicked(question);
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  public void destroy() {

  }

  /**
   * Exposed to the page script; both references are weak, so a late callback from the page cannot
   * keep the binder or holder alive.
   */
  private static class JavaScriptInterface {
    private WeakReference<QuestionCellItemBinder> weakQuestionBinder;
    private WeakReference<QuestionViewHolder> weakHolder;

    public JavaScriptInterface(QuestionCellItemBinder questionBinder, QuestionViewHolder holder) {
      this.weakQuestionBinder = new WeakReference<>(questionBinder);
      this.weakHolder = new WeakReference<>(holder);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void rendered(final int renderedDPHeight) {
      // WebView invokes JavaScript interface methods on a background thread, so the work is posted
      // to the main looper before any view is touched.
      Handler h = new Handler(Looper.getMainLooper());
      h.post(new Runnable() {
        @Override
        public void run() {
          QuestionCellItemBinder questionBinder = weakQuestionBinder.get();
          QuestionViewHolder holder = weakHolder.get();
          // If either reference was collected, the render notification is dropped and the shimmer
          // keeps running.
          if (questionBinder != null && holder != null) {
            questionBinder.onWebItemFinishLoading(holder, renderedDPHeight);
          }
        }
      });
    }
  }

  public static class QuestionViewHolder extends ItemViewHolder<QuestionCellModel> {

    /**
     * Delayed reveal posted once the page reports its rendered height.
     */
    Runnable renderedDoneRunnable;
    /**
     * Set when the body is first loaded, so that rebinding does not reload it.
     */
    boolean isWebViewLoaded = false;
    TextView tvEditQuestionText;
    LinearLayout qnaEditQuestionView;
    ShimmerLayout shimmerLayout;
    LinearLayout qnaQuestionHeader;
    ImageView ivUser;
    TextView tvUserName;
    TextView tvWhenAsked;
    TextView tvHeaderPts;
    TextView tvHeaderPtsAwarded;
    WebView wvQuestionBody;
    TextView tvCommentsText;
    LinearLayout llViews;
    ImageView ivViewsIcon;
    TextView tvViewsText;
    ImageView webViewBlur;
    LinearLayout qnaQuestionFooter;

    public QuestionViewHolder(View itemView) {
      super(itemView);
      this.tvEditQuestionText = itemView.findViewById(R.id.qna_edit_question_text);
      this.qnaEditQuestionView = itemView.findViewById(R.id.qna_edit_question);
      this.shimmerLayout = itemView.findViewById(R.id.qna_question_shimmer);
      this.qnaQuestionHeader = itemView.findViewById(R.id.qna_question_header);
      this.ivUser = itemView.findViewById(R.id.qna_question_header_user_icon);
      this.tvUserName = itemView.findViewById(R.id.qna_question_header_user_name);
      this.tvWhenAsked = itemView.findViewById(R.id.qna_question_header_when_asked);
      this.tvHeaderPts = itemView.findViewById(R.id.qna_question_header_pts);
      this.tvHeaderPtsAwarded = itemView.findViewById(R.id.qna_question_header_pts_awarded);
      // The cast requires the layout's view to be a TouchableWebView.
      this.wvQuestionBody = (TouchableWebView) itemView.findViewById(R.id.qna_question_web_body);
      setWebViewParams(wvQuestionBody);
      this.tvCommentsText = itemView.findViewById(R.id.qna_question_footer_comments_text);
      this.llViews = itemView.findViewById(R.id.qna_question_footer_views);
      this.ivViewsIcon = itemView.findViewById(R.id.qna_question_footer_views_icon);
      this.tvViewsText = itemView.findViewById(R.id.qna_question_footer_views_text);
      this.webViewBlur = itemView.findViewById(R.id.webview_blur);
      this.qnaQuestionFooter = itemView.findViewById(R.id.qna_question_footer);
    }

    private void setWebViewParams(WebView wvQuestionBody) {
      // JavaScript must be enabled for the page to call the Bridge render callback. The view is
      // also made non-focusable so it does not take focus.
      wvQuestionBody.getSettings().setJavaScriptEnabled(true);
      wvQuestionBody.setVerticalScrollBarEnabled(false);
      wvQuestionBody.setHorizontalScrollBarEnabled(false);
      wvQuestionBody.setFocusable(false);
    }
  }

  /**
   * Holds the binder and holder weakly; the click does nothing once either has been collected.
   */
  private static class ItemViewClickListener implements View.OnClickListener {
    private WeakReference<QuestionCellItemBinder> weakBinder;
    private WeakReference<QuestionViewHolder> weakHolder;

    private ItemViewClickListener(QuestionCellItemBinder binder, QuestionViewHolder holder) {
      this.weakBinder = new WeakReference<>(binder);
      this.weakHolder = new WeakReference<>(holder);
    }

    @Override
    public void onClick(View v) {
      QuestionCellItemBinder binder = weakBinder.get();
      QuestionViewHolder holder = weakHolder.get();
      if (binder != null && holder != null) {
        binder.handleItemViewClicked(holder);
      }
    }
  }

  private static class CommentsClickListener implements View.OnClickListener {
    private WeakReference<QuestionCellItemBinder> weakBinder;
    /**
     * Held strongly, unlike the binder, so the id stays available for the comments screen.
     */
    private QuestionInfo questionInfo;

    private CommentsClickListener(QuestionCellItemBinder binder, QuestionInfo questionInfo) {
      this.weakBinder = new WeakReference<>(binder);
      this.questionInfo = questionInfo;
    }

    @Override
    public void onClick(View v) {
      QuestionCellItemBinder binder = weakBinder.get();
      if (binder != null) {
        binder.handleCommentsButtonClicked(questionInfo);
      }
    }
  }

  /**
   * Full span count, so the question cell takes a whole grid row.
   */
  @Override
  public int getSpanSize(int spanCount) {
    return spanCount;
  }
}

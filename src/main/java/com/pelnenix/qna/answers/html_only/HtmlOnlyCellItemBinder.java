/*
 * Binds answers whose body is plain HTML into list rows. Each row has a header with the author's
 * picture, name and how long after the question the answer came, plus a web view for the body, a
 * comments counter and a content feedback widget. Bind hides the web view, wraps the answer HTML
 * in the shared template and loads it. When the bridge's rendered callback fires, the binder moves
 * to the main thread and fades the web view in. Row taps, comment taps and the first answer's
 * render are forwarded to the QuestionAndAnswersAdapter, which every listener holds weakly.
 */
package com.pelnenix.qna.answers.html_only;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.pelnenix.R;
import com.pelnenix.sdk.utils.Destroyable;
import com.pelnenix.contentfeedback.Enums;
import com.pelnenix.contentfeedback.analytics.FeedbackAnalyticsParamFactory;
import com.pelnenix.contentfeedback.views.ContentFeedbackView;
import com.pelnenix.qna.answers.QuestionAndAnswersAdapter;
import com.pelnenix.qna.TouchableWebView;
import com.pelnenix.qna.answers.entities.AnswerInfo;
import com.pelnenix.qna_old.search.api.QNAUserInfo;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.ui.DateParser;
import com.pelnenix.ui.ElapsedTimeFormatter;
import com.pelnenix.utils.ImageUtils;
import com.pelnenix.utils.Utils;
import com.pelnenix.utils.ui.AlphaUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.Locale;
import java.util.Map;

public class HtmlOnlyCellItemBinder extends ItemBinder<HtmlOnlyCellModel, HtmlOnlyCellItemBinder.HtmlAnswerCellViewHolder> implements Destroyable {

    /**
     * Name under which the JavaScriptInterface is exposed to page scripts; bind removes and
     * re-adds it under this name so a recycled web view reports to the current row.
     */
    public static final String JAVASCRIPT_BRIDGE = "Bridge";

    private WeakReference<QuestionAndAnswersAdapter> weakAdapter;

    public HtmlOnlyCellItemBinder(QuestionAndAnswersAdapter adapter) {
        weakAdapter = new WeakReference<>(adapter);
    }

    @Override
    public HtmlAnswerCellViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.qna_answer_item, viewGroup, false);
        return new HtmlAnswerCellViewHolder(itemView);
    }

    @Override
    public void bind(HtmlAnswerCellViewHolder holder, HtmlOnlyCellModel model) {
        int index = model.getAnswerIndex();
        AnswerInfo answerInfo = model.getAnswerInfo();
        QuestionInfo questionInfo = model.getQuestionInfo();
        Context context = holder.itemView.getContext();

        // Hides the web view first so a recycled row does not show the previous answer's body; it
        // becomes visible only after the new page reports that it rendered.
        prepareForRecycler(holder);

        // Defaults for missing data: an empty nickname, and the current time as the starting point
        // for elapsed time.
        String authorNickname = "";
        long questionDate = System.currentTimeMillis();

        // With no author the row shows the default profile image and the anonymous label; with an
        // author, an empty display name also falls back to the anonymous label.
        if (answerInfo.getUser() != null) {
            // extracting data
            if (answerInfo.getUser().getProfileImage() != null) {
                String imgPath = answerInfo.getUser().getProfileImage().getUri();
                ImageUtils.loadProfileImage(context, imgPath, holder.ivUserIcon);
            } else {
                ImageUtils.loadProfileImage(context, null, holder.ivUserIcon);
            }

            authorNickname = answerInfo.getUser().getDisplayName();
            if (TextUtils.isEmpty(authorNickname)) {
                authorNickname = context.getString(R.string.anonymous_answer);
            }
            holder.tvNickname.setText(authorNickname);
        } else {
            ImageUtils.loadProfileImage(context, null, holder.ivUserIcon);
            holder.tvNickname.setText(context.getString(R.string.anonymous_answer));
        }

        // Load body
        String content = answerInfo.getHtmlContent();
        // The shared template is used as a format string with the answer body as its argument; the
        // result is stored on the AnswerInfo and read back for loading.
        String fullHtmlContent = String.format(Utils.getQNAHtmlTemplates(), content);
        answerInfo.setFullHtmlContent(fullHtmlContent);

        // Registering a fresh bridge on each bind gives it the current holder and model, so the
        // rendered callback finishes loading for this row and not for an earlier one.
        holder.wvAnswerBody.removeJavascriptInterface(JAVASCRIPT_BRIDGE);
        holder.wvAnswerBody.addJavascriptInterface(new JavaScriptInterface(this, holder, model), JAVASCRIPT_BRIDGE);
        // Loaded with a local base URL, the HTML MIME type and UTF-8 encoding; relative references
        // in the page resolve against that base.
        holder.wvAnswerBody.loadDataWithBaseURL("http://localhost", answerInfo.getFullHtmlContent(), "text/html", "UTF-8", null);

        // Elapsed time is formatted between the question's publish date and the answer's creation
        // date; when there is no question or no publish date, the current time serves as the
        // start. If any date fails to parse, the label is cleared and the error is logged.
        try {
            if (questionInfo != null) {
                String pubdate = questionInfo.getPublishedDate();
                if (pubdate != null) {
                    questionDate = DateParser.parse(pubdate).getTimeInMillis();
                }
            }
            long answerDate = DateParser.parse(answerInfo.getCreatedDate()).getTimeInMillis();
            String when = ElapsedTimeFormatter.format(questionDate, answerDate);
            holder.tvWhenAnswered.setText(String.format(context.getString(R.string.qna_time_string_later), when));
        } catch (ParseException e) {
            holder.tvWhenAnswered.setText("");
            Logger.e(e);
        }
        // -- end loading content

        Logger.d("open answer WV %d", index);
        holder.rlQnaAnswerHeader.setVisibility(View.VISIBLE);

        // Setting up comments text
        int commentsCount = answerInfo.getCommentCount();
        // For example, 5 comments shows "5" with the highlighted message icon, while 0 or a
        // negative count shows "0" with the plain icon. Locale.US keeps the digits ASCII whatever
        // the device locale.
        holder.tvCommentsText.setText((commentsCount > 0) ? String.format(Locale.US, "%d", commentsCount) : "0");
        holder.tvCommentsText.setCompoundDrawablesWithIntrinsicBounds((commentsCount > 0) ? R.drawable.icon_message_on : R.drawable.icon_message, 0, 0, 0);
        // The listener captures this row's AnswerInfo and opens its comments through the adapter
        // only while the adapter is still alive.
        holder.tvCommentsText.setOnClickListener(new CustomCommentsClickListener(weakAdapter, answerInfo));

        // Setting up content feedback
        holder.contentFeedback.setEntity(Enums.EntityType.Answer, answerInfo.getLegacyId(), getExtraAnalytics());

        // A tap anywhere on the row hands the holder to the adapter; the listener holds both the
        // adapter and the holder weakly.
        holder.itemView.setOnClickListener(new CustomClickListener(weakAdapter, holder));
    }

    @Override
    public boolean canBindData(Object itemType) {
        return itemType instanceof HtmlOnlyCellModel;
    }

    private Map<String, String> getExtraAnalytics() {
        return FeedbackAnalyticsParamFactory.getExtraAnalytics(FeedbackAnalyticsParamFactory.FeedbackResourceType.QNA_HTML_ONLY);
    }

    private void prepareForRecycler(HtmlAnswerCellViewHolder holder) {
        resetWebView(holder);
    }

    /**
     * Resets the view to invisible at zero alpha and stops any fade still running from an earlier
     * render, so the next fade starts from a known state.
     */
    private void resetWebView(HtmlAnswerCellViewHolder holder) {
        holder.wvAnswerBody.setVisibility(View.INVISIBLE);
        holder.wvAnswerBody.setAlpha(0f);
        AlphaUtil.cancelAlphaAnimation(holder.wvAnswerBody);
    }

    @Override
    public int getSpanSize(int i) {
        return i;
    }

    /**
     * Runs on the main thread once the page reports that it rendered. Only the first answer, index
     * 0, sends the adapter its first-feedback-shown notice; every answer then fades in.
     */
    private void onWebItemFinishLoading(HtmlAnswerCellViewHolder holder, HtmlOnlyCellModel model) {
        QuestionAndAnswersAdapter adapter = weakAdapter.get();
        if (adapter != null) {
            if (model.getAnswerIndex() == 0) {
                adapter.onFirstContentFeedbackShown();
            }
        }

        showWebViewAnimated(holder);
    }

    /**
     * Visibility has to be set before the fade because resetWebView left the view invisible at
     * alpha 0.
     */
    private void showWebViewAnimated(HtmlAnswerCellViewHolder holder) {
        holder.wvAnswerBody.setVisibility(View.VISIBLE);
        AlphaUtil.showViewAnimated(holder.wvAnswerBody);
    }

    private boolean isAnonymousUser(Context context, QNAUserInfo info) {
        return info.getDisplayName() == null || info.getDisplayName().equals(context.getString(R.string.anonymous_question));
    }

    @Override
    public void destroy() {

    }

    /**
     * Object exposed to page scripts. It holds the binder weakly but the holder and model
     * strongly; each bind registers a new instance in place of the old one.
     */
    private static class JavaScriptInterface {

        private WeakReference<HtmlOnlyCellItemBinder> weakAnswerBinder;
        private HtmlAnswerCellViewHolder holder;
        private HtmlOnlyCellModel model;

        public JavaScriptInterface(HtmlOnlyCellItemBinder answerBinder, HtmlAnswerCellViewHolder holder, HtmlOnlyCellModel model) {
            this.weakAnswerBinder = new WeakReference<>(answerBinder);
            this.holder = holder;
            this.model = model;
        }

        /**
         * WebView calls bridge methods off the main thread, so the work is posted to the main
         * looper before any view is touched; the height argument is unused.
         */
        @JavascriptInterface
        public void rendered(int height) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    HtmlOnlyCellItemBinder answerBinder = weakAnswerBinder.get();
                    if (answerBinder != null) {
                        answerBinder.onWebItemFinishLoading(holder, model);
                    }
                }
            });
        }
    }

    private static class CustomClickListener implements View.OnClickListener {
        private WeakReference<QuestionAndAnswersAdapter> weakAdapter;
        private WeakReference<HtmlAnswerCellViewHolder> weakHolder;

        private CustomClickListener(WeakReference<QuestionAndAnswersAdapter> weakAdapter, HtmlAnswerCellViewHolder holder) {
            this.weakAdapter = weakAdapter;
            this.weakHolder = new WeakReference<>(holder);
        }

        @Override
        public void onClick(View v) {
            QuestionAndAnswersAdapter adapter = weakAdapter.get();
            HtmlAnswerCellViewHolder holder = weakHolder.get();
            if (adapter != null && holder != null) {
                adapter.onHtmlOnlyClicked(holder);
            }
        }
    }

    /**
     * Reads the answer id when the click happens, from the AnswerInfo captured at bind time.
     */
    private static class CustomCommentsClickListener implements View.OnClickListener {
        private WeakReference<QuestionAndAnswersAdapter> weakAdapter;
        private AnswerInfo aInfo;

        private CustomCommentsClickListener(WeakReference<QuestionAndAnswersAdapter> weakAdapter, AnswerInfo aInfo) {
            this.weakAdapter = weakAdapter;
            this.aInfo = aInfo;
        }

        @Override
        public void onClick(View v) {
            String answerId = aInfo.getId();
            QuestionAndAnswersAdapter adapter = weakAdapter.get();
            if (adapter != null) {
                adapter.launchAnswerCommentsActivity(answerId);
            }
        }
    }

    public static class HtmlAnswerCellViewHolder extends ItemViewHolder<HtmlOnlyCellModel> {
        View rlQnaAnswerHeader;
        ImageView ivUserIcon;
        TextView tvNickname;
        TextView tvWhenAnswered;
        ImageView ivAnswerFlagged;
        TextView tvCommentsText;
        ContentFeedbackView contentFeedback;
        WebView wvAnswerBody;

        public HtmlAnswerCellViewHolder(View view) {
            super(view);
            rlQnaAnswerHeader = view.findViewById(R.id.qna_answer_header);
            ivUserIcon = (ImageView) view.findViewById(R.id.qna_answer_header_user_icon);
            tvNickname = (TextView) view.findViewById(R.id.qna_answer_header_nickname);
            tvWhenAnswered = (TextView) view.findViewById(R.id.qna_answer_header_when_posted);
            ivAnswerFlagged = (ImageView) view.findViewById(R.id.qna_answer_header_flagged);
            tvCommentsText = (TextView) view.findViewById(R.id.qna_answer_footer_comments_text);
            contentFeedback = (ContentFeedbackView) view.findViewById(R.id.content_feedback);
            // The layout's body view must be a TouchableWebView, or this cast throws a
            // ClassCastException.
            wvAnswerBody = (TouchableWebView) view.findViewById(R.id.qna_answer_web_body);
            setWebViewParams(wvAnswerBody);
        }

        /**
         * JavaScript must be enabled so the page can reach the bridge's rendered callback.
         * Scrollbars and focus are turned off and the background is transparent, so the body sits
         * inside the row like ordinary content.
         */
        private void setWebViewParams(WebView wvAnswerBody) {
            wvAnswerBody.getSettings().setJavaScriptEnabled(true);

            wvAnswerBody.setVerticalScrollBarEnabled(false);
            wvAnswerBody.setHorizontalScrollBarEnabled(false);

            wvAnswerBody.setFocusable(false);

            wvAnswerBody.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}

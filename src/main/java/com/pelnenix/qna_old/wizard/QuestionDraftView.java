/*
 * Shows and hides the banner that tells the user a saved question draft exists, and updates the
 * editor's content and subject text. The banner offers a continue-editing link and a clear-draft
 * link. Link taps and the clear-draft dialog buttons are forwarded to the draft presenter, which
 * calls back into the show, hide and clear methods here. The banner slides up from below when
 * shown and back down when hidden. Only when the hide animation ends does the editor presenter
 * learn, through onDraftFlowFinished, whether the draft was discarded. The banner text is built
 * once, in the constructor.
 */
package com.pelnenix.qna_old.wizard;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.res.ResourcesCompat;

import com.pelnenix.utils.CustomTypefaceSpan;
import com.pelnenix.uicomponents.R;
import com.pelnenix.views.PelnenixEditText;

public class QuestionDraftView implements QuestionDraftContract.View {
    public static final int ANIM_DURATION = 300;
    public static final int ANIM_START_DELAY = 300;

    private final Context context;
    private final QuestionDraftContract.Presenter presenter;
    /**
     * Told when the banner's hide animation finishes, so the editor can carry on after the user's
     * draft choice.
     */
    private QuestionEditorContract.Presenter editorPresenter;

    private final PelnenixEditText editTextContent;
    private final TextView tvSubject;

    private View draftExistsView;
    /**
     * Holds the most recently created clear-draft dialog; hideClearDraftMessage dismisses this
     * one.
     */
    private AlertDialog clearDraftDialog;

    public QuestionDraftView(Context context, QuestionDraftContract.Presenter presenter, PelnenixEditText cetContent, TextView tvSubject,
                             View draftExistsView, QuestionEditorContract.Presenter editorPresenter) {
        this.context = context;
        this.presenter = presenter;
        this.editTextContent = cetContent;
        this.tvSubject = tvSubject;
        this.draftExistsView = draftExistsView;

        this.editorPresenter = editorPresenter;

        // buildUI runs last because it reads context, presenter and draftExistsView, all set
        // above.
        buildUI();
    }

    /**
     * Appends the text in bold and makes only that appended run clickable. The span range is
     * computed after the append, so with 10 characters already present and an 11-character text it
     * covers 10 to 21.
     */
    private void addClickableSpan(SpannableStringBuilder ssb, String text, Runnable onClickCallback) {
        Typeface bold = Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.BOLD);
        CustomTypefaceSpan ctf = new CustomTypefaceSpan(bold);

        ssb.append(text);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClickCallback.run();
            }
        }, ssb.length() - text.length(), ssb.length(), 0);
        ssb.setSpan(ctf, ssb.length() - text.length(), ssb.length(), 0);
    }

    private void buildUI() {
        String mainText = context.getString(R.string.message_you_have_new_draft);
        String continueEditingText = context.getString(R.string.continue_editing);
        String clearDraftText = context.getString(R.string.clear_draft);

        // The text is assembled as the main message, the continue link, a literal " or ", then the
        // clear link, in that order.
        SpannableStringBuilder ssb = new SpannableStringBuilder(mainText);
        addClickableSpan(ssb, continueEditingText, () -> presenter.continueEditingClicked());
        ssb.append(" or ");
        addClickableSpan(ssb, clearDraftText, () -> presenter.clearDraftClicked());

        TextView tv = draftExistsView.findViewById(R.id.new_draft_warning_text_view);
        // Without LinkMovementMethod the ClickableSpans would not receive taps; the transparent
        // highlight hides the colour a tapped link would otherwise get.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ssb, TextView.BufferType.SPANNABLE);
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    private int getDraftExistsViewHeight() {
        return context.getResources().getDimensionPixelSize(R.dimen.draft_exists_view_height);
    }


    @Override
    public void clearContent() {
        editTextContent.setText("");
    }

    @Override
    public void clearSubject() {
        this.tvSubject.setText(context.getString(R.string.button_post_question_choose_a_topic));
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void hideClearDraftMessage() {
        clearDraftDialog.dismiss();
    }

    @Override
    public void hideDraftExistsMessage(boolean isDraftDiscarded) {
        // Skips when the banner is already gone or is not resting at its shown position, so a hide
        // requested during the slide-in, or a second hide, does nothing.
        if (draftExistsView.getVisibility() == View.GONE || draftExistsView.getTranslationY() != 0) return;

        draftExistsView.animate()
                .translationY(getDraftExistsViewHeight())
                .setStartDelay(0)
                .setDuration(ANIM_DURATION)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The banner is hidden only after the slide-down, and only then is the
                        // editor told.
                        draftExistsView.setVisibility(View.GONE);
                        editorPresenter.onDraftFlowFinished(isDraftDiscarded);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                }).start();
    }

    /**
     * Keeps no state across recreation: no result key, never reports saved data, restores nothing
     * and saves null.
     */
    @Override
    public String getLastResultKey() {
        return null;
    }

    @Override
    public boolean hasSavedData(Bundle savedInstanceState) {
        return false;
    }

    @Override
    public void loadContentIntoEditor(Spannable editableContent) {
        editTextContent.setSpannableContent(editableContent);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public Bundle saveState(Bundle outState) {
        return null;
    }

    @Override
    public void showClearDraftMessage() {
        // A fresh dialog view and dialog are built on every call; the buttons only notify the
        // presenter, which decides whether to hide it.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_clear_draft, null);
        TextView yesButton = dialogView.findViewById(R.id.btnClearDraftYes);
        TextView noButton = dialogView.findViewById(R.id.btnClearDraftNo);

        yesButton.setOnClickListener(v -> {
            presenter.clearDraftYesClicked();
        });
        noButton.setOnClickListener(v -> {
            presenter.clearDraftNoClicked();
        });

        AlertDialog.Builder sb = new AlertDialog.Builder(context, com.pelnenix.qna.R.style.Theme_Pelnenix_DialogNoPadding);
        sb.setView(dialogView);

        clearDraftDialog = sb.create();
        // Cancelable, so back or an outside tap closes it without either presenter callback.
        clearDraftDialog.setCancelable(true);
        clearDraftDialog.show();
    }

    @Override
    public void showDraftExistsMessage() {
        // Does nothing when already visible; otherwise the banner starts one banner height below
        // its resting place.
        if (draftExistsView.getVisibility() == View.VISIBLE) return;

        draftExistsView.setTranslationY(getDraftExistsViewHeight());
        draftExistsView.setVisibility(View.VISIBLE);
        // After the start delay the banner slides to translation 0. setListener(null) clears the
        // hide listener this animator would otherwise keep, which would hide the banner again and
        // re-notify the editor when this slide-in ends.
        draftExistsView.animate()
                .translationY(0)
                .setStartDelay(ANIM_START_DELAY)
                .setDuration(ANIM_DURATION)
                .setListener(null)
                .start();
    }

    @Override
    public void updateSubject(String subject) {
        tvSubject.setText(subject);
    }
}

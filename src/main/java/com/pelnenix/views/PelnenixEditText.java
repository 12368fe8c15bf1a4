/*
 * Edit text that embeds image thumbnails as one-character spans, each opening a full image screen
 * when tapped. insertImage builds the thumbnail, image span and click span and places them at the
 * cursor. setSpannableContent rebuilds the text from a Spannable, re-creating each image from its
 * stored URI and id. The view is its own TextWatcher: beforeTextChanged records every image span
 * overlapping the replaced range, and afterTextChanged removes those spans and deletes the
 * characters they still cover, so an image that is only partly edited disappears whole.
 */
package com.pelnenix.views;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelnenix.iap.R;
import com.pelnenix.qna.wizard.QuestionImageActivity;
import com.pelnenix.sdk.utils.UIUtils;
import com.pelnenix.utils.PelnenixImageSpan;
import com.pelnenix.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PelnenixEditText extends AppCompatEditText implements TextWatcher {

    /**
     * Image spans hit by the edit in progress, filled by beforeTextChanged and drained by
     * afterTextChanged.
     */
    private List<PelnenixImageSpan> imageSpans = new ArrayList<>();

    public PelnenixEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public PelnenixEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void insertImageSpan(PelnenixImageSpan icon, ClickableSpan clickSpan, boolean insertNewlines) {

        int start = getSelectionStart();
        // Each image occupies exactly one space character, the range [start, start+1) that all
        // three spans cover.
        final int end = start + 1;

        Editable s = getEditableText();
        s.insert(start, " ");
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the image out of its spans.
        s.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(icon, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The spaces and blank lines push the following text below the image; setSpannableContent
        // passes false and adds no padding.
        if (insertNewlines && end > 0 && s.length() > 0 && end <= s.length()) {
            s.insert(end, "  \n\n");
        }
    }

    private void removeImageSpans() {
        Editable text = getEditableText();

        // The list is swapped before the loop because text.delete re-enters the watcher, which
        // then collects into and drains the new list rather than the one being iterated.
        List<PelnenixImageSpan> spans = imageSpans;
        imageSpans = new ArrayList<>();

        for (PelnenixImageSpan imageSpan : spans) {
            int spanStart = text.getSpanStart(imageSpan);
            int spanEnd = text.getSpanEnd(imageSpan);
            text.removeSpan(imageSpan);
            // Equal ends, including -1 for a span already dropped from the text, mean there are no
            // characters to delete.
            if(spanStart != spanEnd) {
                text.delete(spanStart, spanEnd);
            }
        }
        imageSpans.clear();
    }

    private ClickableSpan createImageClickSpan(final Uri uri, final PelnenixImageSpan image) {
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), QuestionImageActivity.class);
                intent.putExtra("image_uri", uri);
                // ActivityOptions thumbnail scale-up exists from API 16; older devices start the
                // activity without a transition.
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    startActivityWithTransition(widget, intent, image);
                } else {
                    getContext().startActivity(intent);
                }
            }
        };
        return clickSpan;
    }

    private void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        collectImageSpansInRange(start, count);
    }

    private void collectImageSpansInRange(int start, int count) {
        if(count > 0) {

            final int end = start + count;
            Editable text = getEditableText();
            PelnenixImageSpan[] imageSpans = text.getSpans(start, end, PelnenixImageSpan.class);

            for (PelnenixImageSpan span : imageSpans) {
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                // getSpans can also return spans that only touch the range's edges, so the strict
                // overlap test keeps just those whose character is replaced; deleting [5,6) skips
                // an image at [6,7).
                if (spanStart < end && spanEnd > start) {
                    this.imageSpans.add(span);
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        removeImageSpans();
    }

    public void insertImage(final Uri imageUri, String id, boolean insertNewlines) {
        if(imageUri == null || id == null) {
            return;
        }

        // create a thumbnail to show inside the text
        Bitmap thumbnail = ImageUtils.getImageSpanThumbnailFromFilePath(getContext(), imageUri.getEncodedPath(), UIUtils.dpToPx(getContext(), 100.0F));
        // If no thumbnail is produced, the image is not inserted at all.
        if(thumbnail != null){

            PelnenixImageSpan icon = new PelnenixImageSpan(getContext(), thumbnail);
            ClickableSpan clickSpan = createImageClickSpan(imageUri, icon);
            icon.setId(id);
            icon.setLocalUri(imageUri);

            insertImageSpan(icon, clickSpan, insertNewlines);
        }
    }

    private void startActivityWithTransition(View widget, Intent intent, PelnenixImageSpan image) {
        Rect startBounds = image.getDrawable().getBounds();

        // The whole widget is drawn into a bitmap, which is then cropped to the span drawable's
        // bounds to give the picture the new activity scales up from.
        Bitmap b = Bitmap.createBitmap(widget.getWidth(), widget.getHeight(), Bitmap.Config.RGB_565);
        widget.draw(new Canvas(b));
        b = Bitmap.createBitmap(b, startBounds.left, startBounds.top, startBounds.width(), startBounds.height());

        Bundle opts = ActivityOptions.makeThumbnailScaleUpAnimation(widget, b, startBounds.left, startBounds.top).toBundle();
        getContext().startActivity(intent, opts);
    }

    public void setSpannableContent(Spannable content) {

        if(content == null) {
            return;
        }
        setText("");
        for(int i = 0; i < content.length();){
            // Moves to the next point where a PelnenixImageSpan starts or ends, so each run lies
            // wholly inside or outside image spans.
            int nextImageSpan = content.nextSpanTransition(i, content.length(), PelnenixImageSpan.class);
            PelnenixImageSpan[] imageSpans = content.getSpans(i, nextImageSpan, PelnenixImageSpan.class);
            // A run with no image is plain text and is appended together with its own spans.
            if(imageSpans.length == 0){
                append(content.subSequence(i, nextImageSpan));
            } else {
                for(PelnenixImageSpan span: imageSpans) {
                    // Images are rebuilt from their URI and id rather than copied, which gives
                    // each one a fresh thumbnail and click span.
                    insertImage(span.getLocalUri(), span.getId(), false);
                }
            }
            i=nextImageSpan;
        }
    }

}

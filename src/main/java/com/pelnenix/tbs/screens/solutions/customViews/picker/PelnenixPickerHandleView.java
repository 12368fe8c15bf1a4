/*
 * Acts as the picker's handle. It inflates its own layout holding a title and an open/close arrow,
 * shows a title built from the problem and chapter strings, and sends clicks to its first child
 * instead of to itself.
 */
package com.pelnenix.tbs.screens.solutions.customViews.picker;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenix.qna.R;

public class PelnenixPickerHandleView extends FrameLayout {

    private ImageView openPiker;
    private TextView chapterProblemTitle;

    public PelnenixPickerHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PelnenixPickerHandleView(Context context) {
        super(context);
    }

    public PelnenixPickerHandleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void setOpenPickerImage(int resId) {
        openPiker.setImageResource(resId);
    }

    /**
     * Reports the first child's listener, matching where setOnClickListener puts it.
     */
    @Override
    public boolean hasOnClickListeners() {
        final View child = getChildAt(0);
        return child != null && child.hasOnClickListeners();

    }

    /**
     * The children and fields exist only after this runs, so setCollapsed and setPickerTitle need
     * the view to be inflated from a layout first.
     */
    @Override
    public void onFinishInflate() {
        LayoutInflater.from(getContext()).inflate(R.layout.tbs_picker_handle, this, true);
        chapterProblemTitle = (TextView) findViewById(R.id.titleTV);
        openPiker = (ImageView) findViewById(R.id.ren_bdr_openPiker);
        super.onFinishInflate();
    }

    public void setCollapsed(boolean collapsed) {
        // Collapsed shows the down chevron and expanded shows the up one.
        setOpenPickerImage(collapsed ? R.drawable.horizon_ic_chevron_down : R.drawable.horizon_ic_chevron_up);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        final View child = getChildAt(0);
        // With no child yet, the listener is dropped.
        if (child != null) {
            child.setOnClickListener(listener);
        }
    }

    public void setPickerTitle(String problem, String chapter) {

        // Nulls become empty strings so that String.format does not print "null".
        if(problem == null){
            problem = "";
        }

        if(chapter == null){
            chapter = "";
        }
        String title = String.format(getContext().getString(R.string.tbs_picker_handle_title)
                , problem, chapter);

        // The formatted title is parsed as HTML, so markup in the string resource becomes styling.
        chapterProblemTitle.setText(Html.fromHtml(title));
    }
}

/*
 * A WebView with both scrollbars hidden, JavaScript on and UTF-8 as the default text encoding.
 * onScrollChanged stores the vertical scroll offset in mCurrentTop. geCurrentTop returns that
 * offset, and isAllowAncestorMoveUp compares it to zero, so ancestors may move up only while the
 * page sits at its very top. isAllowAncestorMoveDown always returns true.
 */
package com.pelnenix.tbs.screens.solutions.customViews.solutionssteps;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

public class StepWebView extends WebView
{
    public static final String LOCALHOST = "http://localhost";
    private float mInitialMotionX;
    private float mInitialMotionY;
    private int mCurrentTop = 0;

    public StepWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDefaultTextEncodingName("UTF-8");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public int geCurrentTop() {
        return mCurrentTop;
    }

    public boolean isAllowAncestorMoveDown() {
        return true;
    }


    public boolean isAllowAncestorMoveUp() {
        return mCurrentTop == 0;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        mCurrentTop = top;
    }
}

package com.pelnenix.qna.wizard.camera.PhotoEditTools;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.ArrayList;

/** The picture with the crop boxes ({@link HighlightView}s) drawn over it. */
public class CropImageView extends ImageViewTouchBase {

    public ArrayList<HighlightView> highlightViews = new ArrayList<HighlightView>();
    public Context context;
    /** While a crop is being saved, the boxes are not drawn. */
    public boolean isSaving;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(HighlightView hv) {
        highlightViews.add(hv);
        invalidate();
    }

    @Override
    public void clear() {
        highlightViews.clear();
        super.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSaving) return;
        for (HighlightView highlightView : highlightViews) {
            highlightView.draw(canvas);
        }
    }
}

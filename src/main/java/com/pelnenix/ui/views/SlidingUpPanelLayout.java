package com.pelnenix.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnenix.tbs.solutionssteps.TouchValidator;

/**
 * A layout whose second child is a panel over the first: collapsed it shows only its panel height at the bottom,
 * anchored or expanded it covers the layout, hidden it is gone. Each change of state is told to the slide listener.
 * The touch validator (the panel's content, which says when it may move) is kept for the panel's drags.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);

        void onPanelHidden(View panel);
    }

    private PanelState panelState = PanelState.COLLAPSED;
    private int panelHeight;
    private PanelSlideListener panelSlideListener;
    private TouchValidator touchValidator;

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        if (state == panelState) {
            return;
        }
        panelState = state;
        placePanel();
        View panel = getPanel();
        if (panelSlideListener == null || panel == null) {
            return;
        }
        panelSlideListener.onPanelSlide(panel, state == PanelState.COLLAPSED || state == PanelState.HIDDEN ? 0f : 1f);
        switch (state) {
            case COLLAPSED:
                panelSlideListener.onPanelCollapsed(panel);
                break;
            case EXPANDED:
                panelSlideListener.onPanelExpanded(panel);
                break;
            case ANCHORED:
                panelSlideListener.onPanelAnchored(panel);
                break;
            case HIDDEN:
                panelSlideListener.onPanelHidden(panel);
                break;
        }
    }

    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        placePanel();
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        this.panelSlideListener = listener;
    }

    public void setTouchValidator(TouchValidator touchValidator) {
        this.touchValidator = touchValidator;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placePanel();
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private void placePanel() {
        View panel = getPanel();
        if (panel == null) {
            return;
        }
        boolean open = panelState == PanelState.EXPANDED || panelState == PanelState.ANCHORED;
        panel.setVisibility(open || (panelState == PanelState.COLLAPSED && panelHeight > 0) ? VISIBLE : INVISIBLE);
        panel.setTranslationY(open ? 0 : Math.max(0, getHeight() - panelHeight));
    }
}

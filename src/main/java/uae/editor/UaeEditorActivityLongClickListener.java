package uae.editor;

import android.view.View;

import com.pelnenix.feature.search.impl.uae.UaeEditorActivity;

/**
 * Long-click listener that returns true for every view, so every long click is consumed.
 */
public final class UaeEditorActivityLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        UaeEditorActivity.Companion companion = UaeEditorActivity.Companion;
        return true;
    }
}

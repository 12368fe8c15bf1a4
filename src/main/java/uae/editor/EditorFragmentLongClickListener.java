package uae.editor;

import android.view.View;

import com.pelnenix.feature.search.impl.uae.EditorFragment;

import delegates.DelegatedProperty;

public final class EditorFragmentLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        DelegatedProperty<Object>[] properties = EditorFragment.delegatedProperties;
        // Returning true consumes the long press, so no default long-click action follows.
        return true;
    }
}

/*
 * Long-click listener that consumes every long click by returning true.
 */
package uae.editor;

import android.view.View;

public final class EditorFragmentLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}

/*
 * Hilt component contract that injects dependencies into a UaeEditorActivity.
 */
package uae.editor;

import com.pelnenix.feature.search.impl.uae.UaeEditorActivity;

public interface UaeEditorActivityInjector {
    void injectUaeEditorActivity(UaeEditorActivity uaeEditorActivity);
}

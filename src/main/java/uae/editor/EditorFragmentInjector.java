/*
 * Hilt component contract that injects dependencies into an EditorFragment.
 */
package uae.editor;

import com.pelnenix.feature.search.impl.uae.EditorFragment;

public interface EditorFragmentInjector {
    void injectEditorFragment(EditorFragment editorFragment);
}

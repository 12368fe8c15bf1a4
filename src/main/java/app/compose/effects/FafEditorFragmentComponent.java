/*
 * Declares the injection entry point that fills a FafHostContentFragment's dependencies.
 */
package app.compose.effects;

public interface FafEditorFragmentComponent {
    void injectFafEditorFragmentView(FafHostContentFragment fafHostContentFragment);
}

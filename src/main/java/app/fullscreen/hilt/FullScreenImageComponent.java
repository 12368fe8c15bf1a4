package app.fullscreen.hilt;

/**
 * FullscreenImageFragment's base class casts its generated component to this type when it injects
 * itself on attach.
 */
public interface FullScreenImageComponent {
    void injectFullScreenImageFragment(FullscreenImageFragment imagePreviewFragment);
}

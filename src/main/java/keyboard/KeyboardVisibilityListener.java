package keyboard;

/** Told when the soft keyboard opens or closes over an activity that registered through KeyboardVisibility. */
public interface KeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}

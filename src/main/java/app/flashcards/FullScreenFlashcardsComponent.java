/*
 * Declares the single injection entry point for FullScreenFlashcardsFragment members.
 */
package app.flashcards;

public interface FullScreenFlashcardsComponent {
    void injectFullScreenFlashcardsFragment(FullScreenFlashcardsFragment fullScreenFlashcardsFragment);
}

/*
 * Shifts and squashes ViewPager2 pages by their offset. With translationFactor 100, a page at
 * position 1 gets translationX -100 and scaleY 0.75, and a page at position 0 stays unscaled.
 */
package app.flashcards;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScaleTranslatePageTransformer implements ViewPager2.PageTransformer {

    public final float translationFactor;

    public ScaleTranslatePageTransformer(float translationFactor) {
        this.translationFactor = translationFactor;
    }

    @Override
    public final void transformPage(View view, float position) {
        FullScreenFlashcardsFragment.Companion companion = FullScreenFlashcardsFragment.Companion;
        view.setTranslationX(-this.translationFactor * position);
        view.setScaleY(1 - (Math.abs(position) * 0.25f));
    }
}

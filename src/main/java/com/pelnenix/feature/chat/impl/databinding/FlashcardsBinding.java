/*
 * Gives typed access to the views of one flashcard deck in the chat list. The constructor receives
 * the root and seven child views already found, and getRoot returns the root ConstraintLayout.
 */
package com.pelnenix.feature.chat.impl.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

/**
 * The views of layout cht_flashcards_item_vh (R.layout.cht_flashcards_item_vh), as ChatAdapter binds them for FlashcardDeckBinder.
 */
public final class FlashcardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so one visibility change on it shows or hides all the views
   * it references together.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final PelnenixLoader itemLoader;

  @NonNull
  public final ConstraintLayout pagerWrapper;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final ImageView senderIcon;

  @NonNull
  public final TextView title;

  /**
   * Holds the deck's pages. No adapter is set on it here, so it shows nothing until the binding
   * code gives it one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FlashcardsBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup, @NonNull PelnenixLoader itemLoader, @NonNull ConstraintLayout pagerWrapper, @NonNull TextView poweredBy, @NonNull ImageView senderIcon, @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.itemLoader = itemLoader;
    this.pagerWrapper = pagerWrapper;
    this.poweredBy = poweredBy;
    this.senderIcon = senderIcon;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Describes each home-screen card as a sealed subtype carrying a position, a tag and a static
 * flag. Each subtype fixes its own tag and flag, and takes only its position from the caller, so
 * building a card is just a matter of picking the subtype. The tag is the fully qualified class
 * name of the card's fragment, except for InferredCourses, which uses a fixed string. Five
 * subtypes are flagged static and the other eight are not.
 */
package com.pelnenix.home.fragments.home.data.cards

import com.pelnenix.home.fragments.home.cards.anonymousstate.AnonymousCardFragment
import com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsFragment
import com.pelnenix.home.fragments.home.cards.emptystate.EmptyStateCardFragment
import com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardFragment
import com.pelnenix.home.fragments.home.cards.myflashcards.MyFlashcardsBannerFragment
import com.pelnenix.home.fragments.home.cards.norbeno.NorbeNoWrapperFragment
import com.pelnenix.home.fragments.home.cards.recsWidget.RecsWidgetWrapperFragment
import com.pelnenix.home.fragments.home.cards.reminders.NextReminderWrapperFragment
import com.pelnenix.home.fragments.home.cards.search.SearchCardFragment
import com.pelnenix.home.fragments.home.cards.titleHeader.TitleHeaderCardFragment
import com.pelnenix.questions_left.ui.SelmeViaFragment
import notificationcard.NotificationCardFragment

/**
 * Tag for InferredCourses, which, unlike every other card, is not keyed by a fragment class name;
 * anything that finds that card by its tag must match this literal.
 */
private const val INFERRED_COURSES_FRAGMENT_TAG = "InferredCoursesFragment"

/**
 * position, tag and isStaticCard are vals set once at construction, so a card never changes after
 * it is made; the JvmName gives Java callers isStaticCard() as the getter.
 */
sealed class HomeCardDetails(
    val position: Int,
    val tag: String,
    @get:JvmName("isStaticCard") val isStaticCard: Boolean
) {
    /**
     * As a data class, equality and hashing use only cardPosition and the class, so
     * NotificationCard(2) equals another NotificationCard(2) but not Search(2); cardPosition is
     * private and callers read it through position.
     */
    data class NotificationCard(
        private val cardPosition: Int
    ) : HomeCardDetails(
        cardPosition,
        NotificationCardFragment::class.java.name,
        false
    )

    data class AnonymousState(
        private val cardPosition: Int
    ) : HomeCardDetails(
        cardPosition,
        AnonymousCardFragment::class.java.name,
        true
    )

    data class Search(
        private val cardPosition: Int,
    ) : HomeCardDetails(
        cardPosition,
        SearchCardFragment::class.java.name,
        true
    )

    data class SelmeVia(
        private val cardPosition: Int
    ) : HomeCardDetails(
        cardPosition,
        SelmeViaFragment::class.java.name,
        false
    )

    data class MyFlashcardsBanner(
        private val cardPosition: Int
    ) : HomeCardDetails(
        cardPosition,
        MyFlashcardsBannerFragment::class.java.name,
        false
    )

    /**
     * The only subtype whose tag comes from the constant above rather than from Class.name.
     */
    data class InferredCourses(
        private val cardPosition: Int
    ) : HomeCardDetails(
        cardPosition,
        INFERRED_COURSES_FRAGMENT_TAG,
        false
    )

    data class Reminders(
        private val cardPosition: Int
    ) : HomeCardDetails(
        cardPosition,
        NextReminderWrapperFragment::class.java.name,
        false
    )

    data class RecommendedTools(
        private val cardPosition: Int
    ) : HomeCardDetails(
        cardPosition,
        RecommendedToolsFragment::class.java.name,
        true
    )

    data class MyCourses(
        private val cardPosition: Int
    ) : HomeCardDetails(
        cardPosition,
        MyCoursesCardFragment::class.java.name,
        false
    )

    data class NorbeNo(
        private val cardPosition: Int
    ) : HomeCardDetails(
        cardPosition,
        NorbeNoWrapperFragment::class.java.name,
        false
    )

    data class RecsWidget(
        private val cardPosition: Int
    ) : HomeCardDetails(
        cardPosition,
        RecsWidgetWrapperFragment::class.java.name,
        false
    )

    data class EmptyState(
        private val cardPosition: Int
    ) : HomeCardDetails(
        cardPosition,
        EmptyStateCardFragment::class.java.name,
        true
    )

    /**
     * Same shape as the other subtypes, written on fewer lines: the tag is
     * TitleHeaderCardFragment's class name and the card is static.
     */
    data class HEADER(
        private val cardPosition: Int
    ) :
        HomeCardDetails(cardPosition, TitleHeaderCardFragment::class.java.name, true)
}

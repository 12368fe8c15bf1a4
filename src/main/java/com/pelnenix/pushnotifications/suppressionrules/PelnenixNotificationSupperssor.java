package com.pelnenix.pushnotifications.suppressionrules;

import android.content.SharedPreferences;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.auth.UserAuthenticationEvent;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.pushnotifications.notifications.suppression.NotificationSuppressor;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.signin.SubscriptionManager;
import com.pelnenix.tbs.api.TBSApi;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Registers suppression rules keyed by notification type value. It also resets per-user preference
 * flags when the user signs out.
 */
public class PelnenixNotificationSupperssor extends NotificationSuppressor {

    @Inject UserService userService;
    @Inject SubscriptionManager subscriptionManager;
    @Inject TBSApi tbsApi;
    @Inject
    RecentBooksService recentBooksService;
    @Inject protected EventBus eventBus;

    /**
     * Rules are keyed by getValue(), not ordinal(). Reordering constants keeps the keys, but
     * renumbering changes which rules apply to a type.
     */
    public static enum PelnenixNotificationType {
        BoughtBook(1),
        BoughtBook_OfferETextBook(2),
        BoughtEtextBook_OfferReadInApp(3),
        AskAQuestion(4),
        TryTBS(5),
        OfferAppDuringBookRush(6),
        OfferAppDuringSemesterRush(7);

        private int value;

        private PelnenixNotificationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    public PelnenixNotificationSupperssor() {
        // Injection must run before register and before the rule constructors below, which read
        // the injected fields and would otherwise capture nulls.
        PelnenixStudyApp.getAppInjector().inject(this);
        // Subscribes onEvent to authentication events on the injected bus.
        eventBus.register(this);

        // -1 matches no PelnenixNotificationType value, so this rule is kept apart from every type
        // key.
        addSuppressionRule(-1, new UserSignedInRule(userService));

        // Book Purchased, suppressed for subscribers
        addSuppressionRule(PelnenixNotificationType.BoughtBook.getValue(), new IsSubscriberRule(subscriptionManager));

        // Book Purchased, suggest etextbook
        addSuppressionRule(PelnenixNotificationType.BoughtBook_OfferETextBook.getValue(), new NoEtextbookRule(tbsApi));

        // Etextbook Purchased, offer to read on app
        addSuppressionRule(PelnenixNotificationType.BoughtEtextBook_OfferReadInApp.getValue(), new BookWasAccessedRule(recentBooksService));

        // Offer to ask a question, suppressed for non subscribers
        addSuppressionRule(PelnenixNotificationType.AskAQuestion.getValue(), new IsNonSubscriberRule(subscriptionManager));
        // Second rule under the same AskAQuestion key as the non-subscriber rule above.
        addSuppressionRule(PelnenixNotificationType.AskAQuestion.getValue(), new AskedQuestionRule());

        // Offer to try TBS, suppressed for non subscribers
        addSuppressionRule(PelnenixNotificationType.TryTBS.getValue(), new IsNonSubscriberRule(subscriptionManager));
        addSuppressionRule(PelnenixNotificationType.TryTBS.getValue(), new AccessedTbsRule());

        // Offer to download the app during the Book Rush (show this only if the user hasn't
        // been using the app)
        addSuppressionRule(PelnenixNotificationType.OfferAppDuringBookRush.getValue(), new UsedAppInTheLastXDaysRule(10));

        // Offer to download the app during the Semester Rush (show this only if the user hasn't
        // been using the app)
        addSuppressionRule(PelnenixNotificationType.OfferAppDuringSemesterRush.getValue(), new UsedAppInTheLastXDaysRule(10));
    }

    @SuppressWarnings("unused")
    public void onEvent(UserAuthenticationEvent ev) {
        if (ev.hasUserSignedOut()) {
            // Only sign-out clears the flags, so the next user gets question and TBS offers again.
            clearFlags();
        }
    }

    private void clearFlags() {
        SharedPreferences generalPrefs = PelnenixStudyApp.instance().getGeneralPreferences();
        SharedPreferences.Editor edit = generalPrefs.edit();
        edit.putBoolean(AskedQuestionRule.PREF_QUESTION_POSTED, false);
        edit.putBoolean(AccessedTbsRule.PREF_ACCESSED_TBS, false);
        // apply() updates the in-memory preferences at once and writes to disk later, so rules
        // read the reset values immediately.
        edit.apply();
    }

}

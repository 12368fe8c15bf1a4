/*
 * Hides messages when no user is signed in, and when the signed-in user is not among the message's
 * recipient ids.
 */
package com.pelnenix.pushnotifications.suppressionrules;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.sdk.pushnotifications.notifications.suppression.NotificationSuppressionRule;

import java.util.Set;

public class UserSignedInRule implements NotificationSuppressionRule {

    private UserService userService;

    public UserSignedInRule(UserService userService) {
        this.userService = userService;
    }

    @Override
    public boolean shouldSuppressNotification(Message message) {
        // Despite its name, the returned value means suppress, so it is true here when signed out.
        boolean show = userService.isSignedIn() == false;
        if(userService.isSignedIn()) {
            Set<String> recipientUserIds = message.getRecipientUserIds();
            String currentUserId = userService.getDeprecatedUserId();
            // An empty recipient set counts as addressed to everyone and shows; recipients {a, b}
            // with current id c suppresses.
            if (recipientUserIds.isEmpty() || recipientUserIds.contains(currentUserId)) {
                show = false;
            } else {
                show = true;
            }
        }
        return show;
    }

}

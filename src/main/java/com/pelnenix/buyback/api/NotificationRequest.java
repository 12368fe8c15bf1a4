/*
 * Request body for a templated notification: a template id, the user's contact string and id, and
 * a list of name/value variables. The constructor fixes the fields, and only the variables list
 * grows, through addVariable.
 */
package com.pelnenix.buyback.api;

import java.util.ArrayList;

public class NotificationRequest {

    private String internalTemplateId;
    private String userContactString;
    private String userId;
    private ArrayList<NotificationRequestVar> variables;

    public NotificationRequest(String templateId, String userName, String userId) {
        this.internalTemplateId = templateId;
        this.userContactString = userName;
        this.userId = userId;
        this.variables = new ArrayList<>();
    }

    public void addVariable(String name, String value) {
        variables.add(new NotificationRequestVar(name, value));
    }
}

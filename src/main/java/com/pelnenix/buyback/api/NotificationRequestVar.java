/*
 * One name/value pair sent as a template variable in a notification request.
 */
package com.pelnenix.buyback.api;

public class NotificationRequestVar {
    public String name;
    public String value;

    public NotificationRequestVar(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

/*
 * Lists the places a sign-in can start from, each with a display label.
 */
package com.pelnenix.services.analytics;

public enum SignInSource {

    SideMenu("Side Menu"),
    JoinButton("Join Pelnenix Study"),
    QNA("QNA"),
    TBS("TBS"),
    MyAccount("My Account"),
    Ereader("Ereader");

    private final String name;

    SignInSource(String s) {
        name = s;
    }

    /**
     * Yields the label, e.g. MyAccount gives "My Account".
     */
    public String toString() {
        return name;
    }
}

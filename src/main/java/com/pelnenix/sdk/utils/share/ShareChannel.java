package com.pelnenix.sdk.utils.share;

/**
 * Where a web page asks the app to share: an app to send to, or the system's chooser.
 */
public enum ShareChannel {
    FACEBOOK("facebook", "com.facebook.katana"),
    TWITTER("twitter", "com.twitter.android"),
    EMAIL("email", null),
    OTHER("other", null);

    private final String mName;
    private final String mPackageName;

    ShareChannel(String name, String packageName) {
        mName = name;
        mPackageName = packageName;
    }

    public String getPackageName() {
        return mPackageName;
    }

    /**
     * The channel of the given lower-case name; a name that no channel has shares through the
     * chooser.
     */
    public static ShareChannel fromName(String name) {
        for (ShareChannel channel : values()) {
            if (channel.mName.equals(name)) {
                return channel;
            }
        }
        return OTHER;
    }
}

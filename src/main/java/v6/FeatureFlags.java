package v6;

/** The app's on/off switches by name, set as system properties ("feature.NAME"); each is off unless set. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled(String name) {
        return Boolean.getBoolean("feature." + name);
    }
}

package access;

/** Hears the account's subscription change: true when it now has a subscription. */
public interface SubscriptionListener {
    void onChanged(boolean isSubscribe);
}

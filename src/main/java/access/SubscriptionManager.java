package access;

/** Whether the signed-in account holds a subscription, with listeners to its changes. */
public interface SubscriptionManager {
    boolean isSubscriber();

    void addListener(SubscriptionListener listener);

    void removeListener(SubscriptionListener listener);
}

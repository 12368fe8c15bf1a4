package access;

/** Whether the signed-in account holds a subscription, with listeners to its changes. */
public interface SubscriptionManager {
    boolean isSubscriber();

    /** Whether asking a question is limited by the plan's question balance: for every plan of this generation (HasAccessService asks it). */
    default boolean isAccessRestricted() {
        return true;
    }

    void addListener(SubscriptionListener listener);

    void removeListener(SubscriptionListener listener);
}

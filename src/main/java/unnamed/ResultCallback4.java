/*
 * Callback with one method that receives a SubscriptionCallbacks result.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(SubscriptionCallbacks subscriptionCallbacks);
}

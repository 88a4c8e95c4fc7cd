/*
 * Contract for a cancelable registration: you can cancel it and ask whether it is canceled.
 */
package unnamed;

public interface Subscription {
    public boolean isUnsubscribed();

    public void unsubscribe();
}

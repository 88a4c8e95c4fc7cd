/*
 * An RxJava Subscription that gathers other subscriptions in a SubscriptionList, so one
 * unsubscribe call releases every added subscription and isUnsubscribed reports the list's state;
 * null additions are rejected.
 */
package unnamed;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

public final class SubscriptionGroup implements Subscription {
   final SubscriptionList subscriptions = new SubscriptionList();

   public void add(Subscription subscription) {
      if (subscription == null) {
         throw new IllegalArgumentException("Subscription can not be null");
      } else {
         this.subscriptions.add(subscription);
      }
   }

   public boolean isUnsubscribed() {
      return this.subscriptions.isUnsubscribed();
   }

   public void unsubscribe() {
      this.subscriptions.unsubscribe();
   }
}
